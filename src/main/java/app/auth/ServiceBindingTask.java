package app.auth;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs on the manager's handler: a successful service binding marks the callbacks ready, a failed
 * one goes to the connection registered for their key.
 */
public final class ServiceBindingTask implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public ServiceBindingTask(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientConnection connection = callbacks.manager.connections.get(callbacks.key);
        if (connection == null) {
            return;
        }
        if (result.isSuccess()) {
            callbacks.serviceBound = true;
        } else {
            connection.handleConnectionFailure(result, null);
        }
    }
}
