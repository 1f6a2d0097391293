/*
 * Three Robolectric tests drive AuthRepository against BackendStandIn, with a user signed in by
 * signIn and matches put from card. They cover a merged sync answer and a later one refused as
 * stale, the sync loop started by AuthRefreshTask while the connection store counts a sync in
 * progress, and a sport filter change served from a cached list. Each test installs
 * AndroidKeyStoreStandIn, starts a backend and stops it in finally. The checks read the requests
 * the backend recorded in received and the state flow's current value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;

/** The signed-in account's mobile sync through AuthRepository, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class MobileSyncTest {

    /**
     * A scheduled football match card with no selections or markets and zero counts; the event id
     * is "e-" plus the match id, and a test can overwrite fields such as sport and source on the
     * result.
     */
    static JSONObject card(String matchId, String home, String away) throws Exception {
        return new JSONObject().put("match_id", matchId).put("event_id", "e-" + matchId).put("sport", "football")
                .put("source", "api-football").put("home", home).put("away", away)
                .put("kickoff_at", "2026-12-20T16:00:00Z").put("status", "scheduled").put("available", false)
                .put("selections", new JSONArray()).put("markets", new JSONArray())
                .put("market_count", 0).put("outcome_count", 0);
    }

    /** The stand-in's user Вера, signed in on this device: her id. */
    static String signIn(BackendStandIn backend) throws Exception {
        String userId = backend.addUser("Вера");
        new SecureSessionStore(RuntimeEnvironment.getApplication()).saveSession(backend.issueToken(userId), userId);
        return userId;
    }

    @Test
    public void syncMergesTheAnswerIntoTheClientStateAndDropsAStaleOne() throws Exception {
        AndroidKeyStoreStandIn.install();
        BackendStandIn backend = BackendStandIn.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String userId = signIn(backend);
            backend.putCard(card("m1", "Спартак", "Зенит"));
            AuthRepository repository = new AuthRepository(app, "main");
            // Each runBlocking returns only when its call is done, so the account sync ends before
            // the connection store's sync starts.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.syncAccount(userId, c));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getConnectionStore().sync(c));

            // The newest entry of received is the request the sync just made.
            BackendStandIn.Received sent = backend.received.get(backend.received.size() - 1);
            assertEquals("POST /api/mobile/v2/sync", sent.method + " " + sent.path);
            ClientState state = repository.getState().getValue();
            assertEquals(ConnectionState.Online, state.connection);
            assertEquals("Зенит", ((Ranked) state.data.matches.get(0)).awayTeam);
            assertEquals(userId, state.data.user.id);

            // An answer older than the merged one is refused: the state keeps the earlier cards.
            repository.getCachedResponse().getJSONObject("mobile").put("server_time", "2999-01-01T00:00:00Z");
            // m2 would make two matches if this answer were merged; the size of 1 below shows it
            // was dropped.
            backend.putCard(card("m2", "ЦСКА", "Локомотив"));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getConnectionStore().sync(c));

            state = repository.getState().getValue();
            assertEquals(1, state.data.matches.size());
            // The refused answer leaves no message in the state.
            assertNull(state.message);
            // The second sync sent the merged snapshot's account version as known.
            assertTrue(new JSONObject(backend.received.get(backend.received.size() - 1).body)
                    .getJSONObject("known").has("account"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Counts only the requests to the sync path among all that the backend recorded.
     */
    static long syncs(BackendStandIn backend) {
        return backend.received.stream().filter(sent -> sent.path.equals("/api/mobile/v2/sync")).count();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSyncLoopStartsWhileASyncIsInFlightAndASecondStartSyncsOnce() throws Exception {
        AndroidKeyStoreStandIn.install();
        BackendStandIn backend = BackendStandIn.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String userId = signIn(backend);
            AuthRepository repository = new AuthRepository(app, "main");
            DeepLinkViewModel model = new DeepLinkViewModel(repository);
            // A sync in flight (as the sign-in's) when the root screen's effect starts the loop.
            repository.getConnectionStore().activeCount.incrementAndGet();
            // The raw Function2 cast lets the AuthRefreshTask object be passed as the coroutine
            // body, here on the IO dispatcher.
            Job loop = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (Function2) new AuthRefreshTask(model, userId, null, 2));
            // The loop runs on another thread, so the test polls every 20 ms, for at most 10
            // seconds, until the first sync request arrives.
            for (long end = System.currentTimeMillis() + 10_000; syncs(backend) == 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertEquals(1, syncs(backend));
            // The running loop is the job the repository holds as its active sync.
            assertSame(loop, repository.getActiveSync());

            // Another start while the loop runs syncs once and ends.
            Job again = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (Function2) new AuthRefreshTask(model, userId, null, 2));
            for (long end = System.currentTimeMillis() + 10_000; !again.isCompleted() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertTrue(again.isCompleted());
            // Two in all: one from the loop and one from the second start, while the loop itself
            // keeps running.
            assertEquals(2, syncs(backend));
            assertTrue(loop.isActive());
            loop.cancel(null);
            // Checked straight after cancel, with no wait.
            assertNull(repository.getActiveSync());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFilterChangeShowsThatFiltersCachedListAndSkipsAFreshOnesLoad() throws Exception {
        AndroidKeyStoreStandIn.install();
        BackendStandIn backend = BackendStandIn.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            String userId = signIn(backend);
            backend.putCard(card("m1", "Спартак", "Зенит"));
            // The second card is turned into a hockey match with its own source, so the lists
            // differ: one match for hockey and two for all sports.
            backend.putCard(card("m2", "СКА", "ЦСКА").put("sport", "hockey").put("source", "api-hockey"));
            AuthRepository repository = new AuthRepository(app, "main");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.syncAccount(userId, c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getConnectionStore().sync(c));
            // This load with no filter id leaves the all-sports list cached, which the last step
            // reads back.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadMatches(false, true, null, userId, c));

            // Hockey: nothing is cached for it, so its list loads.
            Long hockey = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshMatches("hockey", null, null, null, c));
            // The hockey id from refreshMatches goes into loadMatches; only m2 is hockey, so one
            // match shows and the request path ends with the sport parameter.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadMatches(false, false, hockey, userId, c));
            assertEquals(1, repository.getState().getValue().data.matches.size());
            assertTrue(backend.received.get(backend.received.size() - 1).path.endsWith("&sport=hockey"));

            // Back to all sports: the list cached for no filter shows at once, and its fresh entry spares the load.
            int sent = backend.received.size();
            Long all = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshMatches(null, null, null, null, c));
            // Counted before loadMatches runs, so the two matches come from refreshMatches alone.
            assertEquals(2, repository.getState().getValue().data.matches.size());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadMatches(false, false, all, userId, c));
            // An unchanged request count means loadMatches sent nothing.
            assertEquals(sent, backend.received.size());
        } finally {
            backend.stop();
        }
    }
}
