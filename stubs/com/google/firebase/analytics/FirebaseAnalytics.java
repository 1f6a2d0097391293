package com.google.firebase.analytics;

import unnamed.MeasurementClient;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics), which
 * can't be had here: only the measurement client that AnalyticsEventLogTask logs events through.
 */
public final class FirebaseAnalytics {
    public final MeasurementClient a;

    public FirebaseAnalytics(MeasurementClient client) {
        this.a = client;
    }
}
