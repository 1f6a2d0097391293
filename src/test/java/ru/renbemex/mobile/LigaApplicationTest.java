package ru.renbemex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;
import unnamed.SecureSessionStore;

/**
 * The app's start, LigaApplication.onCreate, against the backend stand-in. The host starts the app
 * before each test with nothing stored; each test stores what the next launch finds and starts it
 * again. The Firebase app is made once per process, so the start that must not make it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LigaApplication.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public final class LigaApplicationTest {

    static BackendStandIn backend;

    @BeforeClass
    public static void host() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start();
    }

    static void storePushConfig(Application app, String projectId) throws Exception {
        String config = new JSONObject().put("project_id", projectId)
                .put("application_id", "1:100:android:1").put("api_key", "push-key").toString();
        app.getSharedPreferences("liga-push", 0).edit().putString("config", config).commit();
    }

    @Test
    public void a_startWithoutSessionRefreshesNothingAndSkipsAnotherProjectsPushConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storePushConfig(app, "another-project");

        app.onCreate();
        Thread.sleep(1000);

        assertTrue(backend.received.isEmpty());
        assertTrue(FirebaseApp.getApps(app).isEmpty());
    }

    @Test
    public void b_startWithSessionRefreshesItAtTheBackendAndAppliesTheAppsPushConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userId = backend.addUser("Павел");
        String token = backend.issueToken(userId);
        new SecureSessionStore(app).saveSession(token, userId);
        storePushConfig(app, "YOUR_PUSH_PROJECT_ID");

        app.onCreate();

        BackendStandIn.Received refresh = null;
        for (long end = System.currentTimeMillis() + 10_000; refresh == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            synchronized (backend.received) {
                refresh = backend.received.stream().filter(sent -> sent.path.equals("/api/me")).findFirst().orElse(null);
            }
        }
        assertNotNull("the refresh reached the stand-in", refresh);
        assertEquals("GET", refresh.method);
        assertEquals("Bearer " + token, refresh.headers.get("authorization"));
        assertEquals(userId, new SecureSessionStore(app).getSession().userId);
        assertEquals("YOUR_PUSH_PROJECT_ID", FirebaseApp.getApps(app).get(0).getOptions().getProjectId());
        // Push follows the session: a token is made for the signed-in user.
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
    }
}
