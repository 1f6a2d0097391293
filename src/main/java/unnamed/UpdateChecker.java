/*
 * Holds update state for the UI in a MutableStateFlow and exposes it read-only as uiState. The
 * constructor restores a saved release, file path and permission flag from prefs under the keys
 * that saveRelease writes. checkForUpdates and installUpdate change the state through
 * compare-and-set loops and then launch their work in the view model scope.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

public final class UpdateChecker extends ViewModel {
    /**
     * Holds the elapsedRealtime of the last started check and is null until the first one; it
     * throttles only automatic checks.
     */
    public Long lastCheckMillis;
    public boolean pending;
    public final KeyValueStore prefs;
    public final WindowBoundsProvider source;
    public final MutableStateFlow updateState;
    public final StateFlow uiState;

    public UpdateChecker(KeyValueStore store) {
        store.getClass();
        UiState initialState;
        WindowBoundsProvider defaultSource = WindowBoundsProvider.UpdateInstallProvider;
        this.prefs = store;
        this.source = defaultSource;
        try {
            // A missing key, bad JSON or any other Exception during restore ends in the empty
            // initial state.
            String releaseJson = (String) store.get("update.release");
            String filePath = (String) store.get("update.file");
            ReleaseInfo release = null;
            if (releaseJson != null) {
                release = ReleaseInfo.parse(ServerAddresses.updateHost(), new JSONObject(releaseJson));
                int i = Build.VERSION.SDK_INT;
                int versionCode = release.versionCode;
                // Only a newer release that this device can install is restored.
                if (versionCode <= 100 || release.minSdk > i) {
                    release = null;
                }
            }
            Boolean permission;
            // Restoring needs both a release and a file path; the permission flag defaults to
            // false when absent.
            initialState = (release == null || filePath == null) ? new UiState(null, null, false, 1023) : new UiState(release, new File(filePath), (permission = (Boolean) store.get("update.permission")) != null ? permission.booleanValue() : false, 446);
        } catch (Exception unused) {
            initialState = new UiState(null, null, false, 1023);
        }
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.updateState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    public final void checkForUpdates(boolean manual) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MutableStateFlow stateFlow = this.updateState;
        // Returns at once while a check, busy state or install is active, so checks never overlap.
        if (((UiState) stateFlow.getValue()).checking || ((UiState) stateFlow.getValue()).isBusy() || ((UiState) stateFlow.getValue()).installing) {
            return;
        }
        if (!manual) {
            Number number = this.lastCheckMillis;
            // Example: last check at 10000 ms and now 65000 ms gives 55000 < 60000, so an
            // automatic check is skipped; a manual one still runs and resets the timestamp.
            if (number != null && elapsedRealtime - number.longValue() < 60000) {
                return;
            }
        }
        this.lastCheckMillis = Long.valueOf(elapsedRealtime);
        Map map = Collections.singletonMap("trigger", manual ? "tap" : "automatic");
        TelemetryManager.recordEventWithDefaults("update_check", map, null, null, null);
        // If another writer changes the state between getValue and compareAndSet, the loop retries
        // on the new value; the launch happens only once, after a successful swap.
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, UiState.copy((UiState) value, null, true, false, false, null, null, null, null, false, false, 1013))) {
                CoroutineRunner.launch(RuntimeHelpers.viewModelScope(this), null, new MultiStepSuspendLambda(this, null, 0), 3);
                return;
            }
        }
    }

    public final void installUpdate(Context context) {
        context.getClass();
        MutableStateFlow stateFlow = this.updateState;
        ReleaseInfo release = ((UiState) stateFlow.getValue()).release;
        // Install needs a release in the current state and no busy state.
        if (release == null || ((UiState) stateFlow.getValue()).isBusy()) {
            return;
        }
        while (true) {
            Object value = stateFlow.getValue();
            UiState uiState = (UiState) value;
            if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, false, false, false, null, null, null, null, true, false, 127))) {
                // The stored permission flag is reset to false before the download is launched.
                this.prefs.put(Boolean.FALSE, "update.permission");
                // The lambda captures the context and the release read before the loop.
                CoroutineRunner.launch(RuntimeHelpers.viewModelScope(this), null, (scope, continuation) -> ChatActionWorkerKt.downloadAndInstall(this, context, release, continuation), 3);
                return;
            }
        }
    }

    public final void saveRelease(ReleaseInfo release, File file, boolean permissionGranted) {
        try {
            // The release is stored as JSON with schema_version 1 under update.release, which the
            // constructor parses back through ReleaseInfo.parse.
            this.prefs.put(new JSONObject().put("schema_version", 1).put("package_name", "com.example.app").put("version_code", release.versionCode).put("version_name", release.versionName).put("min_sdk", release.minSdk).put("release_notes", release.releaseNotes).put("install_url", release.installUrl).put("download_url", release.downloadUrl).put("apk_bytes", release.apkBytes).put("sha256", release.sha256).toString(), "update.release");
            KeyValueStore store = this.prefs;
            store.put(file.getAbsolutePath(), "update.file");
            store.put(Boolean.valueOf(permissionGranted), "update.permission");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets JSONException and other checked exceptions from saveRelease escape unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
