// Stand-in for Jetpack Compose's ContentDrawScope: the scope a draw node draws in; drawContent draws
// the node's own content.
package unnamed;

public interface Draw {
    void drawContent();
}
