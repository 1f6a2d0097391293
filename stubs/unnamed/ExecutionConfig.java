// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application: an event's
// application part, the values its builder (ExecutionConfigBuilder) collects.
package unnamed;

import java.util.List;

/**
 * Two instances compare by identity here, while the AutoValue class's equals compares every field.
 */
public final class ExecutionConfig {
    public final ExecutionInfo execution;
    public final List backends;
    public final List excludedPaths;
    public final Boolean enabled;
    public final PolicyInfo policy;
    public final List paths;
    public final int uiOrientation;

    public ExecutionConfig(ExecutionInfo execution, List backends, List excludedPaths, Boolean enabled, PolicyInfo policy, List paths, int uiOrientation) {
        this.execution = execution;
        this.backends = backends;
        this.excludedPaths = excludedPaths;
        this.enabled = enabled;
        this.policy = policy;
        this.paths = paths;
        this.uiOrientation = uiOrientation;
    }
}
