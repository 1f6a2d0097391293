// Stand-in for ActivityResultRegistry's CallbackAndContract as DispatchRunnable reads it: the launcher's callback.
package unnamed;

public final class ActionEntry {
    public final LauncherCallback handler;

    public ActionEntry(LauncherCallback handler) {
        this.handler = handler;
    }
}
