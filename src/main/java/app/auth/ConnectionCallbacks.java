package app.auth;

import com.google.android.gms.common.ConnectionResult;

/**
 * Sign-in callbacks of one connection. Play services keeps its own type for this hidden, so this is
 * the app's smallest version of it.
 */
public interface ConnectionCallbacks {
    void reportSignInFailure(ConnectionResult result);
}
