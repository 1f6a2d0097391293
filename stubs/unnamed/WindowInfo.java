// Stand-in for Jetpack Compose's WindowInfo (LocalWindowInfo): whether the window the content is shown
// in has input focus, as the host view hears it from onWindowFocusChanged; a read is snapshot state.
package unnamed;

public final class WindowInfo {
    private final MutableState windowFocused = SnapshotState.mutableStateOf(false);

    public boolean isWindowFocused() {
        return (Boolean) windowFocused.getValue();
    }

    void setWindowFocused(boolean focused) {
        windowFocused.setValue(focused);
    }
}
