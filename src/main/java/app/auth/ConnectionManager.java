package app.auth;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connections of the app's API clients, one per ApiKey, and the handler their callbacks run on.
 * Play services keeps its own manager's state hidden, so this is the app's smallest version of it.
 */
public final class ConnectionManager {
    public final Handler handler;
    public final Map<ApiKey, ClientConnection> connections = new ConcurrentHashMap<>();

    public ConnectionManager(Handler handler) {
        this.handler = handler;
    }
}
