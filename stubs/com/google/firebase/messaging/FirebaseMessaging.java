package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
 * whose token service can't be reached here: the messaging side of the default Firebase app, with
 * its auto-init setting (whether a push token is made for this installation). Only the members the
 * app calls.
 */
public final class FirebaseMessaging {
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new WeakHashMap<>();

    private volatile boolean autoInitEnabled = true;

    private FirebaseMessaging() {
    }

    /** The messaging of the default app; it fails, as in the library, while there is none. */
    public static FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (instances) {
            return instances.computeIfAbsent(app, key -> new FirebaseMessaging());
        }
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    /**
     * The push token, fetched while the caller waits (the library's blockingGetToken, which the app
     * calls as a()): the token service can't be reached here, so it fails as the library does
     * when the service is unavailable.
     */
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
