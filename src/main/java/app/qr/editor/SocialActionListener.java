/*
 * Click handler that opens an outside app for the scanned value in target, chosen by action: 0
 * dials it as a phone number, 1 opens a WhatsApp chat link for it, 2 shows it as a Twitter
 * profile, and any other value runs a web search for it.
 */
package app.qr.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;

public final class SocialActionListener implements View.OnClickListener {
    public final ScanResultActivity activity;
    public final String target;
    public final int action;

    public SocialActionListener(ScanResultActivity activity, String target, int action) {
        this.action = action;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default: {
                Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                // The explicit component sends the search only to the Google search app, so no
                // chooser appears.
                intent.setClassName("com.google.android.googlequicksearchbox",
                        "com.google.android.googlequicksearchbox.SearchActivity");
                intent.putExtra("query", target);
                activity.startActivity(intent);
                break;
            }
            case 0: {
                Intent intent = new Intent("android.intent.action.DIAL");
                // The dial action only fills in the number in the dialer; the user still places
                // the call.
                intent.setData(Uri.parse("tel:" + target));
                activity.startActivity(intent);
                break;
            }
            case 1: {
                String url = "https://api.whatsapp.com/send?phone=" + target;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                // Prefer the Twitter app, fall back to the web profile
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("twitter://user?screen_name=" + target)));
                } catch (Exception e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://twitter.com/#!/" + target)));
                }
            }
        }
    }
}
