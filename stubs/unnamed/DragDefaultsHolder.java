// Stand-in for the holder of Jetpack Compose's draggable defaults.
package unnamed;

public final class DragDefaultsHolder {
    public static final DragDefaults INSTANCE = new DragDefaults();

    private DragDefaultsHolder() {
    }
}
