/*
 * Signs a user in against BackendStandIn, saves a cache payload with one MobileCacheHelper and
 * reads it with a new one, so the rows must come from the database rather than a helper's memory.
 * It then runs the logout action through AuthRepository and checks that the rows, the saved
 * session and the connection state are all cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;

/** The cache database keeps an owner's rows in its file until the logout deletes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class MobileCacheTest {

    @Test
    public void savedRowsAreReadBackAfterReopeningAndLogoutDeletesThem() throws Exception {
        AndroidKeyStoreStandIn.install();
        BackendStandIn backend = BackendStandIn.start();
        // The finally stops the backend even when an assertion fails.
        try {
            Application app = RuntimeEnvironment.getApplication();
            String userId = backend.addUser("Лев");
            new SecureSessionStore(app).saveSession(backend.issueToken(userId), userId);
            JSONObject payload = new JSONObject()
                    .put("queries", new JSONObject().put("home", new JSONObject().put("page", 2)))
                    .put("entities", new JSONObject());
            new MobileCacheHelper(app).saveQueriesAndEntities(userId, payload);

            JSONObject loaded = new MobileCacheHelper(app).loadQueriesAndEntities(userId);
            assertEquals(2, loaded.getJSONObject("queries").getJSONObject("home").getInt("page"));
            // The payload had no version, so the stored form gains one, 1 here.
            assertEquals(1, loaded.getInt("version"));

            AuthRepository repository = new AuthRepository(app, "main");
            // authLogoutAction is a suspend function; runBlocking passes its continuation c and
            // waits for it to finish.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AuthActionLambdaKt.authLogoutAction(repository, c));

            // Null, not an empty object, once logout has deleted this user's rows.
            assertNull(new MobileCacheHelper(app).loadQueriesAndEntities(userId));
            assertNull(new SecureSessionStore(app).getSession());
            assertEquals(ConnectionState.SignedOut, repository.getState().getValue().connection);
        } finally {
            backend.stop();
        }
    }
}
