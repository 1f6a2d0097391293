package com.google.firebase;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which can't be used
 * here: the process's Firebase apps, made from their options. Only the members the app calls; the
 * app uses the default app alone.
 */
public final class FirebaseApp {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public final Context applicationContext;
    private final FirebaseOptions options;

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    /** Makes the default app; as in the library, a second default app is refused. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (apps) {
            if (!apps.isEmpty()) {
                throw new IllegalStateException("FirebaseApp name [DEFAULT] already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), options);
            apps.add(app);
            return app;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (apps) {
            return new ArrayList<>(apps);
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (apps) {
            if (apps.isEmpty()) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return apps.get(0);
        }
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /**
     * The app's name and application id, each URL-safe Base64 without padding, joined by "+"; the
     * installation's file name carries it. The default app is named "[DEFAULT]".
     */
    public String persistenceKey() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("[DEFAULT]".getBytes(Charset.defaultCharset())) + "+"
                + encoder.encodeToString(options.getApplicationId().getBytes(Charset.defaultCharset()));
    }

    /** The library refuses a deleted app here; this stand-in has no delete, so every app is live. */
    public void checkNotDeleted() {
    }
}
