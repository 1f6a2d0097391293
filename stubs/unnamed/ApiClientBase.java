package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' GoogleApi (outside code): an API client whose calls run
 * against a Play services service. The service connection isn't part of this build, so every read
 * fails with API_UNAVAILABLE (status 17), as Play services answers where the API is missing.
 */
public abstract class ApiClientBase {
    public final Context context;
    public final Object api;
    public final ClientOptions options;
    public final ClientSettings settings;

    public ApiClientBase(Context context, Object api, ClientOptions options, ClientSettings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the call as a read; the task fails, there being no service to run it. */
    public final TaskHandle runRead(int mode, ApiCallBuilder.ApiCall call) {
        TaskHandle task = new TaskHandle();
        task.setException(new ApiException2(new Status(17, "API_UNAVAILABLE", null)));
        return task;
    }
}
