/*
 * Defers the job's work until TelemetryManager reports it is initialized, handing it a callback
 * that holds this service and the parameters. Returning true keeps the job running in the
 * meantime.
 */
package ru.renbemex.mobile.telemetry;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.SwitchedLambda;
import unnamed.TelemetryManager;

public final class TelemetryJob extends JobService {

    public static final int JOB_ID = 0;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        jobParameters.getClass();
        TelemetryManager manager = TelemetryManager.INSTANCE;
        TelemetryManager.awaitInitialized(new SwitchedLambda(10, this, jobParameters));
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        jobParameters.getClass();

        // Returns true, asking JobScheduler to reschedule; nothing is cancelled here.
        return true;
    }
}
