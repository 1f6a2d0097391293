package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for Google datatransport's JobInfoSchedulerService (outside code), the job that uploads
 * a transport's stored events. No transport stores events in this build, so a job has nothing to
 * do. Its static field n is read by TaskDispatcher's kind 12, which nothing constructs; what it
 * holds is not known, so it stays 0.
 */
public class JobInfoSchedulerService extends JobService {
    public static int n;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
