/*
 * Runs when a Task completes: it reads the task's result, then looks up the active network through
 * ConnectivityManager.
 */
package app.qr.editor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class NetworkCheckListener implements OnCompleteListener<Object> {
    public final MainActivity activity;

    public NetworkCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Object> networkRequest) {
        MainActivity mainActivity = activity;
        BottomNavigationView navigationView = MainActivity.bottomNavigationView;
        // getResult on a failed task throws RuntimeExecutionException, so a failed task stops the
        // callback here.
        networkRequest.getResult();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; getSystemService can return
        // null, hence the guard on the next line.
        ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getSystemService("connectivity");
        // Null when there is no active network, in which case isConnected is not called.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnected();
        }
    }
}
