package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ordered registry of keys, as a persistent ordered set in a state flow; it starts empty, both
 * ends at the end-of-chain marker.
 */
public final class StateHolderHolder {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new TreeState(WindowBoundsProvider.FocusProvider, WindowBoundsProvider.FocusProvider, TreeMap2.EMPTY));

    private StateHolderHolder() {
    }
}
