/*
 * Unit checks for library-level classes of the app under Robolectric. They cover Lottie keyframe
 * progress, equality of API client keys, the sign-in preference store, failure reporting between
 * the connection manager and its callbacks, the crash event writer's trimming and the calendar
 * style read from a theme. Each test builds its objects by hand from library types and checks one
 * result. The tests share nothing but the application context in app.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.animation.Keyframe;
import app.auth.ApiKey;
import app.auth.ClientConnection;
import app.auth.ConnectionManager;
import app.auth.SignInCallbacks;
import app.crashreport.CrashEventWriter;
import app.qrgenerate.databinding.CalendarStyle;
import app.signin.SignInPrefs;

@RunWith(RobolectricTestRunner.class)
public class LibTest {
    /**
     * The Robolectric application, used as the context for the stores, the file store and the
     * themed context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keyframeProgressComesFromTheCompositionFrames() {
        // A composition whose frames run from ip 20 to op 120 with no layers; only the frame range
        // matters here.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":20,\"op\":120,\"w\":10,\"h\":10,\"layers\":[]}", "frames").getValue();
        // The keyframe spans frames 45 to 70. The expected start progress is (45 - 20) / 100 =
        // 0.25 and the end progress is (70 - 20) / 100 = 0.5.
        Keyframe<Float> keyframe = new Keyframe<>(composition, 1f, 2f, new LinearInterpolator(), 45f, 70f);
        // Lottie reads "op" as an exclusive end (op - 0.01), hence the tolerance.
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-3f);
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-3f);
    }

    @Test
    public void apiKeysMatchOnApiOptionsAndTag() {
        ApiKey<GoogleSignInOptions> key = new ApiKey<>(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN, "a");
        ApiKey<GoogleSignInOptions> same = new ApiKey<>(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN, "a");
        // Two keys built from the same API, options and tag must be equal and hash alike, so they
        // find the same map entry. Changing only the tag must give a different key.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new ApiKey<>(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN, "b"));
    }

    @Test
    public void signInPrefsReadsBackTheStoredAccount() {
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("someone@example.com", "com.google"));
        // The account is saved through the Google Sign-In library's own Storage. SignInPrefs must
        // read that same store.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        SignInPrefs prefs = SignInPrefs.getInstance(app);
        // The default entry holds an id, and the account itself is stored under
        // googleSignInAccount: plus that id.
        String id = prefs.getString("defaultGoogleSignInAccount");
        assertNotNull(id);
        assertTrue(prefs.getString("googleSignInAccount:" + id).contains("someone@example.com"));
    }

    @Test
    public void signInFailureDisconnectsTheClientAndReachesItsConnection() {
        List<String> disconnects = new ArrayList<>();
        // A dynamic proxy implements Api.Client with no behaviour. It records the message of each
        // disconnect call, answers false to methods returning boolean and null to the rest.
        Api.Client client = (Api.Client) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Api.Client.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("disconnect") && args != null) {
                        disconnects.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ConnectionManager manager = new ConnectionManager(new Handler(Looper.getMainLooper()));
        // The key has no tag. The connection is put under it in the manager's map so the
        // callbacks, given the same key, can reach it.
        ApiKey<GoogleSignInOptions> key = new ApiKey<>(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.DEFAULT_SIGN_IN, null);
        ClientConnection connection = new ClientConnection(manager, client);
        manager.connections.put(key, connection);
        SignInCallbacks callbacks = new SignInCallbacks(manager, client, key);

        ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
        // A sign-in failure must be stored on the connection at once and disconnect the client
        // exactly once, with a message starting onSignInFailed for.
        callbacks.reportSignInFailure(result);
        assertSame(result, connection.failure);
        assertEquals(1, disconnects.size());
        assertTrue(disconnects.get(0).startsWith("onSignInFailed for "));

        ConnectionResult bindingFailure = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
        callbacks.onReportServiceBinding(bindingFailure);
        // The main looper is idled so work posted to the manager's main-looper handler runs before
        // the check. The binding failure must then be the one the connection holds.
        ShadowLooper.idleMainLooper();
        assertSame(bindingFailure, connection.failure);
    }

    @Test
    public void crashEventsAreWrittenAndTrimmedToTheCap() throws Exception {
        Settings settings = new Settings(0, new Settings.SessionData(2, 4), new Settings.FeatureFlagData(true, false, false), 0, 3600, 10, 1.2, 60);
        // The writer is handed the fixed settings through getSettingsSync.
        CrashEventWriter writer = new CrashEventWriter(new FileStore(app), new SettingsProvider() {
            @Override
            public Settings getSettingsSync() {
                return settings;
            }

            @Override
            public Task<Settings> getSettingsAsync() {
                return null;
            }
        });
        // An event with the model's required fields filled in. Its type is later looked for in the
        // written file.
        Event event = Event.builder().setTimestamp(1).setType("error")
                .setApp(Event.Application.builder().setUiOrientation(1)
                        .setExecution(Event.Application.Execution.builder().setBinaries(ImmutableList.from())
                                .setSignal(Event.Application.Execution.Signal.builder().setName("0").setCode("0").setAddress(0).build()).build()).build())
                .setDevice(Event.Device.builder().setBatteryVelocity(1).setProximityOn(false).setOrientation(1).setRamUsed(0).setDiskUsed(0).build())
                .build();
        // Three writes go to one session, the middle one with true. They would be numbered 0 to 2,
        // and the test expects only the newest two to remain, with the true write marked by a
        // trailing underscore.
        writer.persistEvent(event, "session1", false);
        writer.persistEvent(event, "session1", true);
        writer.persistEvent(event, "session1", false);

        // The session's event folder is found as the parent of a path in that session. The file x
        // is never created; only its parent is used.
        File dir = new FileStore(app).getSessionFile("session1", "x").getParentFile();
        List<String> names = new ArrayList<>(List.of(dir.list()));
        // dir.list has no set order, so the names are sorted before comparing.
        names.sort(null);
        assertEquals(List.of("event0000000001_", "event0000000002"), names);
        // readFile returns the stored event, whose JSON must include its type.
        assertTrue(CrashEventWriter.readFile(new File(dir, "event0000000002")).contains("\"type\":\"error\""));
    }

    @Test
    public void calendarStyleResolvesFromTheTheme() {
        // CalendarStyle reads its styles from the context's theme, so a Material Components theme
        // is applied first. The divider paint must take the selected-range color from that theme.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light);
        CalendarStyle style = new CalendarStyle(context);
        assertNotNull(style.headerStyle);
        assertNotNull(style.navTitleStyle);
        assertEquals(AppCompatResources.getColorStateList(context, R.color.mtrl_calendar_selected_range).getDefaultColor(),
                ((Paint) style.dividerColor).getColor());
    }
}
