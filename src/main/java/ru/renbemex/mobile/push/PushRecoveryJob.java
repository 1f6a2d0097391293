/*
 * Runs push recovery work as coroutines for JobScheduler jobs. Each started job launches a
 * MultiSuspendTask in one shared scope on the IO dispatcher and records its Job under the job id.
 * onStopJob cancels that single job, and onDestroy cancels all of them through the scope.
 */
package ru.renbemex.mobile.push;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.LinkedHashMap;

import unnamed.AppDispatchers;
import unnamed.ChatUiHelpers;
import unnamed.ClipDataFactory;
import unnamed.CoroutineRunner;
import unnamed.DispatcherHolder;
import unnamed.MultiSuspendTask;
import unnamed.RequestUtils;

public final class PushRecoveryJob extends JobService {
    /**
     * Combines a fresh context from RequestUtils.newState with the IO dispatcher; cancelled in
     * onDestroy.
     */
    public final CoroutineScope scope;

    /**
     * Maps job id to its launched Job. A repeated id replaces the earlier entry, which can then be
     * cancelled only through the scope.
     */
    public final LinkedHashMap jobs;

    public PushRecoveryJob() {



        CoroutineContext snapshot = RequestUtils.newState();
        Dispatchers holder = DispatcherHolder.instance;
        this.scope = ClipDataFactory.createScope(ChatUiHelpers.foldMergedKeys(snapshot, AppDispatchers.INSTANCE.io));
        this.jobs = new LinkedHashMap();
    }

    @Override
    public final void onDestroy() {
        ClipDataFactory.cancelScope(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        jobParameters.getClass();
        Integer jobId = jobParameters.getJobId();
        this.jobs.put(jobId, CoroutineRunner.launch(this.scope, null, new MultiSuspendTask(jobParameters, this, null, 7), 3));
        // true tells JobScheduler the work continues after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        jobParameters.getClass();
        Integer jobId = jobParameters.getJobId();
        Job tobby = (Job) this.jobs.remove(jobId);
        if (tobby != null) {
            tobby.cancel(null);
        }
        // true asks JobScheduler to reschedule the stopped job.
        return true;
    }
}
