package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;

/** The app's API client (LigaRequest through RemoteDataHandler) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class ApiClientTest {

    /**
     * Shared by both tests; received requests pile up across tests, so assertions use the last
     * entry or a size taken beforehand.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void host() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start();
    }

    static JSONObject request(RemoteDataHandler client, String path, String method, String owner) throws Exception {
        // runBlocking holds the test thread until the suspend call returns; a GET sends no body,
        // and any other method sends an empty JSON object.
        return (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.sendSyncRequest(path, method, method.equals("GET") ? null : new JSONObject(), owner, continuation));
    }

    static RemoteDataHandler client() {
        Application app = RuntimeEnvironment.getApplication();
        // A new client and store on each call, so nothing is cached between requests and the
        // stored session is read fresh.
        return new RemoteDataHandler(ServerAddresses.apiBase(), new SecureSessionStore(app, ServerAddresses.apiBase()));
    }

    @Test
    public void requestCarriesTheCodeHeadersAndTheSessionAnotherPartStored() throws Exception {
        String userId = backend.addUser("Игорь");
        // Stored as the repository stores it, read by the client's own store instance.
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);

        JSONObject me = request(client(), "/me", "GET", userId);

        assertEquals(userId, me.getJSONObject("user").getString("id"));
        BackendStandIn.Received sent = backend.received.get(backend.received.size() - 1);
        assertEquals("/api/me", sent.path);
        assertTrue(sent.headers.get("authorization").startsWith("Bearer "));
        assertEquals("bookmaker-market-v1", sent.headers.get("x-liga-markets"));
        assertEquals("application/json", sent.headers.get("accept"));
    }

    @Test
    public void errorAnswersAreMappedAndA401ClearsTheStoredSession() throws Exception {
        String userId = backend.addUser("Ольга");
        SecureSessionStore store = new SecureSessionStore(RuntimeEnvironment.getApplication());
        store.saveSession(backend.issueToken(userId), userId);
        RemoteDataHandler client = client();

        // Another account expected: refused before anything is sent.
        int before = backend.received.size();
        try {
            request(client, "/me", "GET", "someone-else");
            fail();
        } catch (HttpException e) {
            assertEquals("ACCOUNT_CHANGED", e.getCode());
        }
        assertEquals(before, backend.received.size());

        // Ends the session on the server while the client's store still holds the token.
        request(client, "/auth/logout", "POST", userId);
        try {
            request(client, "/me", "GET", userId);
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.getStatusCode());
            assertEquals("AUTH_REQUIRED", e.getCode());
        }
        // The 401 answer cleared the session for every store instance, including this one.
        assertNull(store.getSession());
    }
}
