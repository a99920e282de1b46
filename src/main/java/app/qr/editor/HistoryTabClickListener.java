/*
 * Switches the history screen between its two tabs or closes it. Types 0 and 1 move the highlight
 * color to the clicked label, reset the other label, and show a new instance of that tab's
 * fragment. Any other type finishes the activity.
 */
package app.qr.editor;

import android.app.Activity;
import android.view.View;

import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import com.pelreria.qrcodegenerator.Activities.HistoryActivity;
import com.pelreria.qrcodegenerator.R;

public final class HistoryTabClickListener implements View.OnClickListener {
    public final int type;
    public final HistoryActivity activity;

    public HistoryTabClickListener(HistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.firstTabLabel.setTextColor(activity.getResources().getColor(R.color.blue_theme_color));
                activity.secondTabLabel.setTextColor(activity.getResources().getColor(R.color.bydeafult));
                // Each click, even on the tab already shown, builds a fresh fragment, so no list
                // state carries over from the previous instance.
                activity.showFragment(new HistoryFragment());
                break;
            case 1:
                activity.secondTabLabel.setTextColor(activity.getResources().getColor(R.color.blue_theme_color));
                activity.firstTabLabel.setTextColor(activity.getResources().getColor(R.color.bydeafult));
                activity.showFragment(new HistoryFragment2());
                break;
            default:
                Activity activity = this.activity;
                int i = HistoryActivity.requestCode;
                // Any type other than 0 and 1 closes the history screen.
                activity.finish();
                break;
        }
    }
}
