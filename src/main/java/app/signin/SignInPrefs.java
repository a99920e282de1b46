/*
 * Process-wide holder of the sign-in shared preferences file, created lazily on the first
 * getInstance call and read through getString.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final SharedPreferences prefs;
    public final ReentrantLock prefsLock = new ReentrantLock();

    public SignInPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefs getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock lock = SignInPrefs.instanceLock;
        lock.lock();
        try {
            // The check and the creation happen under instanceLock, so concurrent first calls make
            // only one instance; later calls reuse it and ignore their context. The application
            // context is kept rather than the caller's.
            if (SignInPrefs.instance == null) {
                SignInPrefs.instance = new SignInPrefs(context.getApplicationContext());
            }
            return SignInPrefs.instance;
        } finally {
            lock.unlock();
        }
    }

    public static SignInPrefs instance;

    public final String getString(String key) {
        ReentrantLock lock = prefsLock;
        lock.lock();
        try {
            // Returns null when the key is absent.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
