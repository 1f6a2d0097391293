/*
 * Prepares process-wide services when the application starts. It binds telemetry to this
 * application and starts its background work, initializes push and re-applies a push config saved
 * in preferences, and registers a listener on the secure-session preferences. It then refreshes
 * the session if a token is stored. The telemetry setup and the listener registration each sit
 * behind a synchronized null check, so each runs at most once per process.
 */
package ru.renbemex.mobile;

import android.app.Application;

import org.json.JSONObject;

import unnamed.PollingContinuation;
import unnamed.CoroutineRunner;
import unnamed.SecureSessionStore;
import unnamed.ServerAddresses;
import unnamed.SessionPreferenceListener;
import unnamed.MultiSuspendTask;
import unnamed.ObjectUtils;
import unnamed.PushManager;
import unnamed.ScopeContext;
import unnamed.SessionRefresher;
import unnamed.TelemetryManager;

/**
 * Application entry point. Sets up telemetry, the stored push configuration and the
 * secure-session listener, and refreshes the session when a token is present.
 */
public final class LigaApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Telemetry is bound to the first application instance only.
        synchronized (TelemetryManager.INSTANCE) {
            if (TelemetryManager.application == null) {
                TelemetryManager.application = this;
                // The store is assigned before the two coroutines are launched, so both start with
                // application and sessionStore already set.
                TelemetryManager.sessionStore = new SecureSessionStore(this, ServerAddresses.apiBase());
                ScopeContext scope = TelemetryManager.scope;
                CoroutineRunner.launch(scope, null, new MultiSuspendTask(this, null, 23), 3);
                CoroutineRunner.launch(scope, null, new PollingContinuation(2, null, 1), 3);
            }
        }
        PushManager pushManager = PushManager.INSTANCE;
        PushManager.initialize(this);
        try {
            String json = getSharedPreferences("liga-push", 0).getString("config", null);
            if (json != null) {
                JSONObject config = new JSONObject(json);
                // Only a config whose project_id equals the literal compared here is applied;
                // optString yields an empty string for a missing key, so such a config is skipped.
                if (ObjectUtils.areEqual(config.optString("project_id"), "YOUR_PUSH_PROJECT_ID")) {
                    PushManager.applyConfig(this, config);
                }
            }
        } catch (Exception ignored) {
            // A malformed stored push config is ignored.
        }
        synchronized (pushManager) {
            if (PushManager.sessionListener == null) {
                PushManager.sessionListener = new SessionPreferenceListener(this);
                getSharedPreferences("liga-secure-session", 0).registerOnSharedPreferenceChangeListener(PushManager.sessionListener);
            }
        }

        // A separate store instance reads the token; with no stored token, no refresh is started.
        if (new SecureSessionStore(this, ServerAddresses.apiBase()).getToken() != null) {
            SessionRefresher.refresh(this);
        }
    }
}
