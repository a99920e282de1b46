package app.fragments;

import android.content.IntentSender;

import com.pelreria.qrcodegenerator.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import data.CountryItem;

/**
 * Receives update info. It either starts an update flow or offers an install action through a
 * snackbar.
 */
public final class AppUpdateListener implements a6.f_2 {
    public final HomeFragment fragment;

    public AppUpdateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * The second check runs only when the first fails. Any other result shows nothing.
     */
    @Override // a6.f_2
    public final void b(Object obj) {
        HomeFragment homeFragment = this.fragment;
        k7.a_2 updateInfo = (k7.a_2) obj;
        List<CountryItem> list = HomeFragment.historyItems;
        if (updateInfo.a == 2 && updateInfo.a(k7.c_2.c()) != null) {
            try {
                // a() may throw SendIntentException without declaring it
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                homeFragment.configHolder.a(updateInfo, homeFragment.T());
            } catch (IntentSender.SendIntentException e) {
                // A failure is only logged, and the user sees no message.
                e.printStackTrace();
            }
        } else if (updateInfo.b == 11) {
            // Duration -2 keeps the snackbar on screen until it is dismissed or its action is
            // used.
            Snackbar snackbar = Snackbar.make(homeFragment.T().findViewById(android.R.id.content).getRootView(), homeFragment.t().getString(R.string.ready_update), -2);
            // Kind 2 reaches the default branch of ViewClickListener, which calls configHolder
            // when it is set.
            snackbar.setAction(homeFragment.t().getString(R.string.install), new ViewClickListener(homeFragment, 2));
            snackbar.show();
        }
    }
}
