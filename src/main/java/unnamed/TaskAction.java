/*
 * Schedules the telemetry job with the platform JobScheduler when invoked with kind 15; any other
 * kind throws.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.renbemex.mobile.telemetry.TelemetryJob;

/** Kind 15: schedules the telemetry job, which runs once a network is available. */
public final class TaskAction implements Function0 {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15: {
                // TelemetryManager.application must be set before this runs; while it is null,
                // getSystemService throws a NullPointerException.
                Context context = TelemetryManager.application;
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // The job always uses the fixed TelemetryJob.JOB_ID, so scheduling again replaces
                // a pending job with that id instead of adding a second one.
                scheduler.schedule(new JobInfo.Builder(TelemetryJob.JOB_ID, new ComponentName(context, TelemetryJob.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build());
                return Unit.INSTANCE;
            }
            default:
                // Only kind 15 has an action here.
                throw new IllegalArgumentException("TaskAction kind " + this.kind);
        }
    }
}
