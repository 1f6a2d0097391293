// Stand-in for Jetpack Compose's DialogProperties, as its flag bits: 1 dismissOnBackPress,
// 2 dismissOnClickOutside, 4 usePlatformDefaultWidth.
package unnamed;

public final class DialogProperties {
    public final int flags;

    public DialogProperties(int flags) {
        this.flags = flags;
    }
}
