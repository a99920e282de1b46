/*
 * Click handler that acts on an e-mail or SMS result from the scan screen, choosing by action: 0
 * composes an e-mail, 1 opens a new-contact form with the e-mail address, and any other value
 * composes an SMS. primary holds the address or phone number and secondary the subject or message
 * text. The e-mail body is read from the activity's emailBody field when the click happens.
 */
package app.qr.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;
import com.pelreria.qrcodegenerator.R;

public final class MailSmsContactListener implements View.OnClickListener {
    public final String primary;
    public final ScanResultActivity activity;
    public final String secondary;
    public final int action;

    public MailSmsContactListener(ScanResultActivity activity, String primary, String secondary, int action) {
        this.action = action;
        this.activity = activity;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // E-mail to primary, with secondary as subject and the activity's emailBody as body
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setData(Uri.parse("mailto:"));
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{primary});
                intent.putExtra("android.intent.extra.SUBJECT", secondary);
                intent.putExtra("android.intent.extra.TEXT", activity.emailBody);
                try {
                    // The chooser lets the user pick a mail app; when no activity can handle it,
                    // the user gets a toast instead of a crash.
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity,
                            activity.getApplicationContext().getResources()
                                    .getString(R.string.There_is_no_email_client_installed), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                // Nothing happens unless primary is non-empty.
                if (primary != null && !primary.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.INSERT",
                            ContactsContract.Contacts.CONTENT_URI);
                    intent.setType("vnd.android.cursor.dir/raw_contact");
                    intent.putExtra("email", primary);
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                // SMS to the number in primary, with secondary as message body
                if (primary != null && secondary != null && !primary.isEmpty() && !secondary.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("smsto:"));
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("address", primary);
                    intent.putExtra("sms_body", secondary);
                    try {
                        activity.startActivity(intent);
                        // The scan result screen closes once the SMS app has been started; if
                        // starting fails, finish is not reached and the screen stays open.
                        activity.finish();
                        Log.i("Finished sending SMS...", "");
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "SMS failed, please try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The two checks are independent, so when both values are missing two toasts
                    // are shown, one after the other.
                    if (primary == null || primary.isEmpty()) {
                        Toast.makeText(activity,
                                activity.getApplicationContext().getResources()
                                        .getString(R.string.There_is_no_phone_number_to_send_message), Toast.LENGTH_SHORT).show();
                    }
                    if (secondary == null || secondary.isEmpty()) {
                        Toast.makeText(activity,
                                activity.getApplicationContext().getResources()
                                        .getString(R.string.There_is_no_message_to_send), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
