package ru.renbemex.mobile;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import ru.renbemex.mobile.telemetry.TelemetryJob;
import standin.AndroidKeyStoreStandIn;
import standin.BackendStandIn;
import unnamed.TelemetryManager;

/**
 * Telemetry as the start command drives it: the visit's events are recorded, kept in the local
 * store and uploaded to the backend stand-in's telemetry service; a failed upload keeps them for
 * the telemetry job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LigaApplication.class)
// The JDK's TLS client talks to the stand-in; the host's Conscrypt provider can't set it up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public final class TelemetryTest {

    static BackendStandIn backend;

    final StartDriver driver = new StartDriver();

    @BeforeClass
    public static void host() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start();
    }

    static boolean stored(String event) {
        return StartDriver.stored().stream().anyMatch(stored -> stored.optString("event").equals(event));
    }

    static boolean uploaded(String event) {
        synchronized (backend.telemetry) {
            return backend.telemetry.values().stream().anyMatch(sent -> sent.optString("event").equals(event));
        }
    }

    static void await(String what, java.util.function.BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); StartDriver.idle(50)) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
        }
    }

    /** Waits until telemetry has done its work so far: what was recorded is stored, and the store uploaded. */
    static void idle() throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        TelemetryManager.awaitInitialized(() -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue("telemetry is idle", done.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void theVisitIsStoredAndUploadedAndAFailedUploadKeepsItForTheJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f1c2a9e7b3d5c80");
        // Signed out: telemetry's session store is the process's first application's, which an earlier
        // test of the process may have signed in with a token this stand-in does not know.
        TelemetryManager.sessionStore.clear();
        driver.controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        driver.controller.pause().stop();
        driver.controller.restart().resume();
        idle();
        await("the visit's upload", () -> uploaded("app_background") && uploaded("app_foreground") && StartDriver.stored().isEmpty());
        JSONObject sent = backend.telemetry.values().stream().filter(event -> event.optString("event").equals("app_background")).findFirst().get();
        assertTrue(sent.getJSONObject("properties").has("duration_ms"));
        StartDriver.job();
        assertNull(StartDriver.scheduler().getPendingJob(TelemetryJob.JOB_ID));

        // Going to the background again: its upload's answer is lost, so the event stays in the store.
        backend.dropAnswer("POST /telemetry/events");
        driver.controller.pause().stop();
        await("the background's job", () -> StartDriver.scheduler().getPendingJob(TelemetryJob.JOB_ID) != null);
        assertTrue(stored("app_background"));

        // The job sends it again, and it leaves the store.
        StartDriver.job();
        assertTrue(StartDriver.stored().isEmpty());
    }
}
