// Stand-in for the Compose launcher's result callback: a flow holding the latest result function.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LauncherCallback {
    public final MutableStateFlow flow;

    public LauncherCallback(MutableStateFlow flow) {
        this.flow = flow;
    }
}
