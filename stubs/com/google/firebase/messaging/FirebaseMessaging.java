package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
 * whose token service and delivery can't be reached here: the messaging side of the default Firebase
 * app, with its auto-init setting (whether a push token is made for this installation) and the
 * installation's token; beside the members the app calls, the service's side that the start driver
 * uses: a new token, a failure of the token service, and a message delivered to the app's messaging service as the
 * platform does.
 */
public final class FirebaseMessaging {
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new WeakHashMap<>();

    /** This installation's push token, as the token service gave it. */
    private static String token;

    /** The error the token service answers while it fails (as "SERVICE_NOT_AVAILABLE"), or null while it serves. */
    private static String failure;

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
     * calls as a()): this installation's current token, made on the first call; while the service
     * fails, its error as the library throws it.
     */
    public String a() throws IOException {
        synchronized (FirebaseMessaging.class) {
            if (failure != null) {
                throw new IOException(failure);
            }
            if (token == null) {
                token = freshToken();
            }
            return token;
        }
    }

    /**
     * The token service's side: it gives this installation a new token and tells the app, as the
     * platform does, by the NEW_TOKEN intent that starts the app's messaging service.
     */
    public static Intent newToken(Context context) {
        synchronized (FirebaseMessaging.class) {
            failure = null;
            token = freshToken();
            return serviceIntent(context, FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token);
        }
    }

    /** The token service fails with that error (the installation's token is lost) until it gives a new token. */
    public static void fail(String error) {
        synchronized (FirebaseMessaging.class) {
            failure = error;
            token = null;
        }
    }

    /**
     * Delivery of a message sent to this installation: the MESSAGING_EVENT intent that starts the
     * app's messaging service, with the sender's data and the library's own keys as its extras.
     */
    public static Intent deliver(Context context, Map<String, String> data) {
        Intent intent = serviceIntent(context, FirebaseMessagingService.ACTION_MESSAGE);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent.putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("google.sent_time", System.currentTimeMillis());
    }

    /** The explicit intent of action for the app's messaging service (the manifest's MESSAGING_EVENT service). */
    static Intent serviceIntent(Context context, String action) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE).setPackage(context.getPackageName());
        ServiceInfo service = context.getPackageManager().queryIntentServices(intent, 0).get(0).serviceInfo;
        return intent.setClassName(service.packageName, service.name).setAction(action);
    }

    static String freshToken() {
        byte[] bytes = new byte[96];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
