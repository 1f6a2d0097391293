// Stand-in for Jetpack Compose's ContentDrawScope: the scope a draw node draws in; drawContent draws
// the node's own content, getSize is the drawing area (width in the high 32 bits, height in the low
// 32 bits, both as float bits).
package unnamed;

public interface Draw {
    void drawContent();

    long getSize();
}
