package com.google.firebase;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppBackgroundListener;
import unnamed.Provider;

/**
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which can't be used
 * here: the process's Firebase apps, made from their options. Only the members the app calls; the
 * app uses the default app alone.
 */
public final class FirebaseApp {
    /** The process's apps by name, under LOCK. */
    public static final Object LOCK = new Object();
    public static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    public final Context applicationContext;
    private final FirebaseOptions options;
    /** Whether the app follows the process's moves to the background; off unless set. */
    public final AtomicBoolean resourceManagementEnabled = new AtomicBoolean(false);
    /** Told when the process moves between background and foreground. */
    public final CopyOnWriteArrayList<AppBackgroundListener> backgroundListeners = new CopyOnWriteArrayList<>();
    /** The heartbeat controller a move to the foreground tells; none in this stand-in. */
    public Provider foregroundHandler;

    private FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    /** Makes the default app; as in the library, a second default app is refused. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (LOCK) {
            if (INSTANCES.containsKey("[DEFAULT]")) {
                throw new IllegalStateException("FirebaseApp name [DEFAULT] already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), options);
            INSTANCES.put("[DEFAULT]", app);
            return app;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (LOCK) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return app;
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
