/*
 * Hosts the Compose UI and turns each incoming intent into app actions. A notification tap is
 * logged to telemetry, a contest_result action is published through contestResultIntent, a data
 * URI goes to the deep-link view model, and an update action asks the update checker to check now.
 * onCreate and onNewIntent apply the same routing. onResume and onPause form a pair: resume opens
 * a telemetry visit, attaches frame monitoring on its own thread and marks the update checker
 * pending, and pause undoes each step and logs the visit length.
 */
package ru.renbemex.mobile;

import kotlin.Pair;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Collections;
import java.util.LinkedHashSet;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.ActionQueue;
import unnamed.CollectionUtils;
import unnamed.ActivityLambda;
import unnamed.ListUtils;
import unnamed.BaseActivity;
import unnamed.ViewModelOwnerLookup;
import unnamed.MathUtils;
import unnamed.ClipboardTextUtilsKt;
import unnamed.SessionHolder2;
import unnamed.ObjectUtils;
import unnamed.DeepLinkViewModel;
import unnamed.TaskAction;
import unnamed.TelemetryManager;
import unnamed.ViewModelLambda;
import unnamed.MutableState;
import unnamed.SnapshotState;
import unnamed.FrameMetricsListener;
import unnamed.ClassRef;
import unnamed.ComposableLambdaImpl;
import unnamed.UiState;
import unnamed.FrameMonitor;
import unnamed.ViewTagUtils;
import unnamed.LazyViewModel;
import unnamed.UpdateChecker;
import unnamed.ContentFactory;
import unnamed.MapFactory;
import unnamed.MiscUtils;
import unnamed.ComposeHostView;

public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Holds the window, frame listener and handler thread between onResume and onPause; onPause
     * sets all three back to null, and onResume treats a null listener as the sign to attach
     * again.
     */
    public final FrameMonitor frameMonitor = new FrameMonitor();
    /**
     * Observable holder for the latest intent whose action extra is contest_result, or null when
     * the latest intent had another action, so a stale result is cleared.
     */
    public final MutableState contestResultIntent = SnapshotState.mutableStateOf(null);
    public final long createdAtMillis = SystemClock.elapsedRealtime();
    public volatile long lastStartMillis = createdAtMillis;
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    public final LinkedHashSet seenKeys = new LinkedHashSet();
    public final MutableSharedFlow scope = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final LazyViewModel updateViewModel;
    public final LazyViewModel deepLinkViewModel;
    /** The actions that need the activity (TaskDispatcher kind 1), run in turn on the main thread. */
    public final ActionQueue actionQueue = new ActionQueue();

    public MainActivity() {
        ActivityLambda updateFactory = new ActivityLambda(this, 0);
        updateViewModel = new LazyViewModel(ClassRef.of(UpdateChecker.class), new ActivityLambda(this, 1), updateFactory, new ActivityLambda(this, 2));
        ViewModelLambda deepLinkFactory = new ViewModelLambda(this, 5);
        deepLinkViewModel = new LazyViewModel(ClassRef.of(DeepLinkViewModel.class), new ActivityLambda(this, 3), deepLinkFactory, new ActivityLambda(this, 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification telemetry runs only on a fresh start; a recreation with saved state sees
        // the same intent again and would otherwise log notification_open twice.
        if (savedInstanceState == null) {
            handleNotificationIntent(getIntent());
        }
        Intent intent = getIntent();
        Intent intentByAction = intent == null || !ObjectUtils.areEqual(intent.getStringExtra("action"), "contest_result") ? null : intent;
        this.contestResultIntent.setValue(intentByAction);
        Intent intent2 = getIntent();
        if (intent2 != null) {
            String dataString = intent2.getDataString();
            if (dataString != null) {
                ((DeepLinkViewModel) this.deepLinkViewModel.getValue()).handleLink(dataString);
            }
        }
        Intent intent3 = getIntent();
        // This check is independent of the deep-link one above, so one intent can both pass a link
        // and force an update check.
        if (ObjectUtils.areEqual(intent3 != null ? intent3.getStringExtra("action") : null, "update")) {
            ((UpdateChecker) this.updateViewModel.getValue()).checkForUpdates(true);
        }
        ContentFactory contentFactory = new ContentFactory(this, 0);
        ComposableLambdaImpl composableBlock = new ComposableLambdaImpl(contentFactory, true, -415430196);
        ViewGroup.LayoutParams layoutParams = BaseActivity.DEFAULT_PARAMS;
        // When the content frame's first child is already a ComposeHostView, that view is reused
        // with only its content replaced, and the tagging and setContentView below are skipped.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableBlock);
            return;
        }
        ComposeHostView composeView2 = new ComposeHostView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableBlock);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only when lookup finds none, so an existing
        // owner is kept; composition inside the host view finds its lifecycle, view-model store
        // and saved-state owners through these tags.
        if (ClipboardTextUtilsKt.getLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwnerLookup.findTaggedAncestor(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTagUtils.getSavedStateOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, BaseActivity.DEFAULT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intent intentByAction;
        intent.getClass();
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls, including those in onCreate after a
        // recreation, see it rather than the launch intent.
        setIntent(intent);
        handleNotificationIntent(intent);
        if (ObjectUtils.areEqual(intent.getStringExtra("action"), "contest_result")) {
            intentByAction = intent;
        } else {
            intentByAction = null;
        }
        this.contestResultIntent.setValue(intentByAction);
        String dataString = intent.getDataString();
        if (dataString != null) {
            ((DeepLinkViewModel) this.deepLinkViewModel.getValue()).handleLink(dataString);
        }
        if (ObjectUtils.areEqual(intent.getStringExtra("action"), "update")) {
            ((UpdateChecker) this.updateViewModel.getValue()).checkForUpdates(true);
        }
    }

    /** Detaches the frame-metrics listener and its dedicated thread, then records the app going to background. */
    @Override
    public final void onPause() {
        FrameMonitor frameMonitor = this.frameMonitor;
        FrameMetricsListener frameMetricsListener = (FrameMetricsListener) frameMonitor.listener;
        // The listener is removed from the window before the fields are cleared; once the window
        // reference is gone it could no longer be detached.
        if (frameMetricsListener != null) {
            Window window = (Window) frameMonitor.window;
            if (window != null) {
                window.removeOnFrameMetricsAvailableListener(frameMetricsListener);
            }
        }
        Long l = null;
        frameMonitor.listener = null;
        frameMonitor.window = null;
        frameMonitor.reset();
        HandlerThread handlerThread = (HandlerThread) frameMonitor.handlerThread;
        if (handlerThread != null) {
            // quitSafely lets messages already due on the frame thread run before its looper
            // stops.
            handlerThread.quitSafely();
        }
        frameMonitor.handlerThread = null;
        TelemetryManager.INSTANCE.endScreenEngagement();
        SessionHolder2 sessionHolder2 = TelemetryManager.visitState;
        synchronized (sessionHolder2) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Only a visit that onResume opened is closed. The duration is now minus lastModified,
            // clamped to 0 to 86,400,000 ms; for example, resumed at 10,000 and paused at 70,000
            // gives duration_ms 60,000. A second onPause finds initialized false and logs nothing.
            if (sessionHolder2.initialized) {
                sessionHolder2.initialized = false;
                sessionHolder2.expiresAt = elapsedRealtime;
                l = MathUtils.clamp(elapsedRealtime - sessionHolder2.lastModified, 0L, 86400000L);
            }
        }
        // The event is recorded outside the lock and only when a visit was closed.
        if (l != null) {
            TelemetryManager.recordEventWithDefaults("app_background", Collections.singletonMap("duration_ms", l), null, null, null);
        }
        TelemetryManager.awaitInitialized(new TaskAction(15));
        ((UpdateChecker) this.updateViewModel.getValue()).pending = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        boolean z;
        super.onResume();
        TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
        SessionHolder2 sessionHolder2 = TelemetryManager.visitState;
        synchronized (sessionHolder2) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            z = false;
            // A visit already open, as after two onResume calls with no pause between, is left
            // unchanged and no foreground event is logged.
            if (sessionHolder2.initialized) {
                z = false;
            } else {
                Number l = sessionHolder2.expiresAt;
                if (l != null) {
                    long longValue = l.longValue();
                    // A new token is taken when the gap since the last pause is at least 1,800,000
                    // ms or the clock reads below expiresAt. Paused at 100,000 and resumed at
                    // 1,950,000 gives a gap of 1,850,000, so the token is replaced. With no
                    // earlier pause, expiresAt is null and the token stays.
                    if (elapsedRealtime < longValue || elapsedRealtime - longValue >= 1800000) {
                        sessionHolder2.token = (String) sessionHolder2.store.invoke();
                    }
                }
                sessionHolder2.initialized = true;
                sessionHolder2.lastModified = elapsedRealtime;
                z = true;
            }
        }
        if (z) {
            TelemetryManager.recordEventWithDefaults("app_foreground", null, null, null, null);
            telemetryManager.trackScreen(TelemetryManager.currentScreen);
            TelemetryManager.awaitInitialized(new TaskAction(15));
        }
        FrameMonitor frameMonitor = this.frameMonitor;
        Window window = getWindow();
        window.getClass();
        frameMonitor.getClass();
        // Attaching only while no listener is set keeps a second onResume without a pause from
        // registering a second listener and thread.
        if (((FrameMetricsListener) frameMonitor.listener) == null) {
            frameMonitor.window = window;
            frameMonitor.startTimeMs = SystemClock.elapsedRealtime();
            Display display = window.getDecorView().getDisplay();
            // Uses the display refresh rate, falling back to 60 Hz when the view has no display
            // yet or reports a rate of zero or less.
            float f = 60.0f;
            if (display != null) {
                float f2 = display.getRefreshRate();
                Float f3 = f2 > 0.0f ? Float.valueOf(f2) : null;
                if (f3 != null) {
                    f = f3.floatValue();
                }
            }
            // Frame budget in nanoseconds; the cast truncates, so 60 Hz gives 16,666,666 and 120
            // Hz gives 8,333,333.
            long j = (long) (1000000000.0d / f);
            // Frame metrics arrive on this dedicated thread's looper instead of the main thread.
            HandlerThread handlerThread = new HandlerThread("LigaTelemetryFrames");
            handlerThread.start();
            frameMonitor.handlerThread = handlerThread;
            FrameMetricsListener frameMetricsListener2 = new FrameMetricsListener(frameMonitor, j);
            frameMonitor.listener = frameMetricsListener2;
            window.addOnFrameMetricsAvailableListener(frameMetricsListener2, new Handler(handlerThread.getLooper()));
        }
        UpdateChecker updateChecker = (UpdateChecker) this.updateViewModel.getValue();
        updateChecker.pending = true;
        MutableStateFlow stateFlowImpl = updateChecker.updateState;
        // Installation is tried only when an update is ready and nothing is busy; otherwise resume
        // just leaves the checker pending.
        if (((UiState) stateFlowImpl.getValue()).updateReady && !((UiState) stateFlowImpl.getValue()).isBusy()) {
            // A null source throws here, so that case ends in the catch, as does any failure of
            // the permission query or installUpdate, and the catch stores an error message in the
            // state.
            try {
                updateChecker.source.getClass();
                // Below API 26 there is no install-sources permission to query, so installation
                // goes ahead; from API 26 it needs canRequestPackageInstalls, and without it
                // onResume ends with the state unchanged.
                if (Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls()) {
                    updateChecker.installUpdate(this);
                    return;
                }
            } catch (Exception unused) {
                Object current;
                // Retry until the error message is stored without losing a concurrent update.
                while (!stateFlowImpl.compareAndSet(current = stateFlowImpl.getValue(),
                        UiState.copy((UiState) current, null, false, false, false, null, null, null,
                        "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 Android. \u041c\u043e\u0436\u043d\u043e \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0431\u0440\u0430\u0443\u0437\u0435\u0440.",
                        false, false, 895))) {
                }
            }
        }
    }

    public static void handleNotificationIntent(Intent intent) {
        if (ObjectUtils.areEqual(intent != null ? intent.getAction() : null, "LIGA_NOTIFICATION")) {
            String stringExtra = intent.getStringExtra("telemetry_notification");
            if (stringExtra != null) {
                // The id must pass a check against a lowercase UUID-shaped pattern; an uppercase
                // id fails it and nothing is logged.
                String str = MiscUtils.matchesRegex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}", stringExtra) ? stringExtra : null;
                if (str != null) {
                    TelemetryManager.recordEventWithDefaults("notification_open", Collections.singletonMap("trigger", "push"), null, str, null);
                    // A destination event follows only for action home or update. Its screen is
                    // update for update and home otherwise, and both events carry the same
                    // notification id.
                    if (CollectionUtils.contains(ListUtils.asList(new String[]{"home", "update"}), intent.getStringExtra("action"))) {
                        TelemetryManager.recordEventWithDefaults("notification_destination", MapFactory.mapOf(new Pair("source_screen", "push"), new Pair("screen", ObjectUtils.areEqual(intent.getStringExtra("action"), "update") ? "update" : "home")), null, str, null);
                    }
                }
            }
        }
    }
}
