/*
 * Links one client key to its ConnectionManager for sign-in events. Binding reports are posted to
 * the manager's handler as a ServiceBindingTask, while a sign-in failure is routed to the
 * ClientConnection registered under the key in the manager's connections map. accountAccessor and
 * scopes start null and serviceBound starts false.
 */
package app.auth;

import java.util.Set;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;

public final class SignInCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks, ConnectionCallbacks {

    public final ConnectionManager manager;
    public final ApiKey key;
    public final Api.Client apiClient;
    public IAccountAccessor accountAccessor = null;
    public Set scopes = null;
    public boolean serviceBound = false;

    public SignInCallbacks(ConnectionManager manager, Api.Client apiClient, ApiKey apiKey) {
        this.manager = manager;
        this.apiClient = apiClient;
        this.key = apiKey;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        this.manager.handler.post(new ServiceBindingTask(this, result));
    }

    // Hands a failed sign-in to the connection registered for this key.
    public final void reportSignInFailure(ConnectionResult result) {
        ClientConnection clientConnection = this.manager.connections.get(this.key);
        // With no connection registered for the key, the failure is dropped without any effect.
        if (clientConnection != null) {
            // Throws unless running on the manager handler's thread.
            Preconditions.checkHandlerThread(clientConnection.manager.handler);
            Api.Client client = clientConnection.client;
            String name = client.getClass().getName();
            // The client is disconnected before the connection's failure handling receives the
            // result, with null as its second argument.
            client.disconnect("onSignInFailed for " + name + " with " + result);
            clientConnection.handleConnectionFailure(result, null);
        }
    }
}
