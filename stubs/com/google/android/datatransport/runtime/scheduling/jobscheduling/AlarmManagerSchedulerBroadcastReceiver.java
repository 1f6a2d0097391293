package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver (outside code), the
 * receiver of its upload alarms. Only its static field a is read, by BackgroundWorkRunnable's mode
 * 0, which nothing constructs; what it holds is not known, so it stays 0.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
