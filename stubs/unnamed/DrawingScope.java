// Stand-in for Jetpack Compose's DrawScope: the size drawn in (a packed Size), density and the
// draw context.
package unnamed;

public interface DrawingScope extends Density {
    long getSize();

    DrawContextHandle getDrawContext();
}
