package app.auth;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

/**
 * One API client's connection, registered in its manager under the client's ApiKey. It keeps the
 * last failure it was handed.
 */
public final class ClientConnection {
    public final ConnectionManager manager;
    public final Api.Client client;
    public ConnectionResult failure;
    public Exception failureCause;

    public ClientConnection(ConnectionManager manager, Api.Client client) {
        this.manager = manager;
        this.client = client;
    }

    public final void handleConnectionFailure(ConnectionResult result, Exception cause) {
        failure = result;
        failureCause = cause;
    }
}
