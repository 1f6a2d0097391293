/*
 * Runs one of many small jobs chosen by kind, with first and second as that job's two arguments,
 * cast to the types the kind expects, so mismatched arguments fail with ClassCastException. The
 * three-argument constructor takes the kind directly, while the two-argument one fixes kind 6 for
 * recording a non-fatal exception. Jobs cover provider hand-off, crash metadata and non-fatal
 * events, thread setup, future and task completion, finishing scheduled jobs, startup timing logs
 * and cache database statements, and any unlisted kind binds a lifecycle observer.
 */
package unnamed;

import kotlin.Unit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.lifecycle.Lifecycle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import ru.renbemex.mobile.MainActivity;
import ru.renbemex.mobile.data.MobileCacheDatabase;
import ru.renbemex.mobile.telemetry.TelemetryJob;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(CrashReporter event, IllegalStateException e) {
        this.kind = 6;
        Map disabledAttributes = Collections.EMPTY_MAP;
        this.first = event;
        this.second = e;
    }

    public TaskDispatcher(int executionTime, Object task, Object context) {
        this.kind = executionTime;
        this.first = task;
        this.second = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ThemeHolder themeHolder = (ThemeHolder) this.first;
                ThemeCacheFlusher.flush(themeHolder, (LongSparseArray) this.second);
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) this.first;
                ActivityRequest activityRequest = (ActivityRequest) this.second;
                mainActivity.actionQueue.enqueue(new ActivityAction(activityRequest, mainActivity));
                break;
            case 2:
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                InstanceProvider provider = (InstanceProvider) this.second;
                // The delegate must still be the EMPTY sentinel; any other value means a provider
                // was already set, and the call is reported instead.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    DeferredHandler handler;
                    // Handler and delegate are swapped under the provider's monitor, and the
                    // handler is called after the lock is released, so its callback does not run
                    // while the monitor is held.
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    handler.handle(provider);
                    break;
                } else {
                    Errors.report("provide() can be called only once.");
                    break;
                }
            case 3:
                LazySet lazySet = (LazySet) this.first;
                InstanceProvider provider2 = (InstanceProvider) this.second;
                // The null check and the add happen under one lock on the set. Before values exist
                // the provider is queued; afterwards it is resolved with get() and its instance
                // added.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider2);
                    } else {
                        lazySet.values.add(provider2.get());
                    }
                }
                break;
            case 4:
                ((CrashController) this.first).recordFlag((String) this.second, Boolean.FALSE);
                break;
            case 5:
                CrashReporter reporter = (CrashReporter) this.first;
                String userIdValue = (String) this.second;
                MetadataStore metadataStore = reporter.controller.userMetadata;
                // The id is passed to the sanitizer with a 1024 limit before the comparison, so
                // the value compared is the same one that would be stored.
                String sanitized = KeyValueSanitizer.sanitize(1024, userIdValue);
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) metadataStore.userId;
                synchronized (userIdReference) {
                    String current = (String) ((AtomicMarkableReference) metadataStore.userId).getReference();
                    boolean unchanged;
                    if (sanitized == null) {
                        unchanged = current == null;
                    } else {
                        unchanged = sanitized.equals(current);
                    }
                    // An unchanged id, including null replacing null, leaves run early. Otherwise
                    // the id is stored with its mark set and, after the monitor is released, an
                    // IndexedRunnable over the metadata store goes to the disk worker.
                    if (unchanged) {
                        return;
                    }
                    ((AtomicMarkableReference) metadataStore.userId).set(sanitized, true);
                }
                ((TaskWorker) ((CrashlyticsWorkers) metadataStore.workers).diskWorker).submit(new IndexedRunnable(15, metadataStore));
                break;
            case 6:
                CrashReporter reporter2 = (CrashReporter) this.first;
                IllegalStateException exception = (IllegalStateException) this.second;
                Map emptyAttributes = Collections.EMPTY_MAP;
                CrashController controller = reporter2.controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = controller.crashHandler;
                // Nothing is recorded while the crash handler says it is already handling an
                // exception; with no handler the event proceeds.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // The event time is in whole seconds, so 5,250 ms becomes 5.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    // Without an open session the event is dropped with only a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, emptyAttributes);
                        ReportingCoordinator coordinator = controller.reportingCoordinator;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is built either way but logged
                        // only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The exception is persisted with type "error", the current thread and the
                        // empty attribute map captured above.
                        coordinator.persistNonFatalEvent(exception, thread, "error", eventMetadata, false);
                    }
                }
                break;
            case 7:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority and the optional StrictMode policy apply to the thread executing
                // this job, and both are set before the wrapped runnable starts.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            case 8:
                Callable callable = (Callable) this.first;
                BaseFuture future = (ResultFuture) ((AtomicCounter) this.second).future;
                try {
                    // Any Exception from the callable completes the future exceptionally instead
                    // of escaping run.
                    future.complete(callable.call());
                } catch (Exception e1) {
                    future.completeExceptionally(e1);
                }
                break;
            case 9:
                ((IntentHandler) this.first).handle((Intent) this.second);
                break;
            case 10:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskSource taskSource = (TaskSource) this.second;
                // This follows the same pattern as kind 11: a thrown Exception goes into the task
                // source's task instead of escaping run.
                try {
                    taskSource.complete(firebaseMessaging.a());
                } catch (Exception e2) {
                    taskSource.task.setException(e2);
                }
                break;
            case 11:
                TaskCallable taskCallable = (TaskCallable) this.first;
                TaskSource taskSource2 = (TaskSource) this.second;
                try {
                    taskSource2.complete(taskCallable.call());
                } catch (Exception e3) {
                    taskSource2.task.setException(e3);
                }
                break;
            case 12:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i = JobInfoSchedulerService.n;
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            case 13:
                String source = (String) this.first;
                MainActivity mainActivity2 = (MainActivity) this.second;
                int i2 = MainActivity.DEFAULT_MODE;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Both timings use elapsedRealtime. A current value of 12,000 against a
                // lastStartMillis of 11,400 logs home_<source>_committed_data_ms=600; the second
                // timing measures from process start.
                Log.i("AppPerformance", "home_" + source + "_committed_data_ms=" + (elapsedRealtime - mainActivity2.lastStartMillis));
                Log.i("AppPerformance", "home_" + source + "_committed_process_ms=" + (elapsedRealtime -
                        android.os.Process.getStartElapsedRealtime()));
                // Only the "cached" source emits on the activity's scope; other sources just log.
                if (source.equals("cached")) {
                    mainActivity2.scope.tryEmit(Unit.INSTANCE);
                    break;
                }
                break;
            case 14:
                TransportUploader transportUploader = (TransportUploader) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // The upload runs at HIGHEST priority. Any Exception is caught, so the latch is
                // counted down after success and failure alike, releasing any thread waiting on
                // it.
                try {
                    HeadersBuilder headersBuilder = transportUploader.headersBuilder;
                    EventPriority priority = EventPriority.HIGHEST;
                    TransportContext transportContext = ((TransportContext) headersBuilder.transportContext).withPriority(priority);
                    RuntimeHolder.getInstance().uploader.upload(transportContext, 1);
                } catch (Exception e4) {
                }
                countDownLatch.countDown();
                break;
            case 15:
                MobileCacheHelper mobileCacheHelper = (MobileCacheHelper) this.first;
                String key = (String) this.second;
                MobileCacheDatabase mobileCacheDatabase = (MobileCacheDatabase) mobileCacheHelper.target;
                NavigationDao navigationDao = mobileCacheDatabase.navigationDao();
                // The key is validated before either statement runs, and the two getClass calls
                // throw on a null DAO before its database is used.
                OperationIdValidator.validate(key);
                navigationDao.getClass();
                // The same key drives one statement on the navigation DAO's database and then one
                // on the entity DAO's database, each run through QueryRunner.execute.
                QueryRunner.execute(navigationDao.database, false, true, new KeyedStatement(9,
                        key));
                ResultCache resultCache = mobileCacheDatabase.mobileEntityDao();
                resultCache.getClass();
                QueryRunner.execute(resultCache.database, false, true, new KeyedStatement(13,
                        key));
                break;
            case 16:
                JobService telemetryJob = (TelemetryJob) this.first;
                JobParameters jobParameters2 = (JobParameters) this.second;
                int i3 = TelemetryJob.JOB_ID;
                // Finishes the telemetry job without asking for a reschedule.
                telemetryJob.jobFinished(jobParameters2, false);
                break;
            case 17:
                Runnable runnable2 = (Runnable) this.first;
                Completion completion = (Completion) this.second;
                try {
                    runnable2.run();
                    break;
                } finally {
                    completion.done();
                }
            default:
                LifecycleBinding binding = (LifecycleBinding) this.first;
                Lifecycle contestScope = (Lifecycle) this.second;
                // A released binding is left alone; otherwise it records the lifecycle and
                // registers itself as its observer.
                if (!binding.released) {
                    binding.scope = contestScope;
                    contestScope.addObserver(binding);
                    break;
                }
                break;
        }
    }
}
