// Stand-in for Jetpack Compose's draggable defaults object (no members are read).
package unnamed;

public final class DragDefaults {
    DragDefaults() {
    }
}
