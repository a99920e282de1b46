package app.qr.editor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import network.NetworkCallback;
import network.NetworkRequest;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import listeners.ResultDispatcher.ResultListener;

/**
 * Called with a network request result from MainActivity's flow.
 */
public final class NetworkCheckListener implements NetworkCallback, ResultListener {
    public final MainActivity activity;

    public NetworkCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void checkConnection(NetworkRequest networkRequest) {
        MainActivity mainActivity = activity;
        BottomNavigationView navigationView = MainActivity.bottomNavigationView;
        // Neither this result nor the connection state below is stored, and nothing is returned.
        networkRequest.getResult();
        ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getSystemService("connectivity");
        // Without a connectivity service, or with no active network, the info is null and the
        // check is skipped.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
    }
}
