// Stand-in for the per-side state of a window-insets panel (the copy in SideSlider): the panel's size,
// insets, background, translation and alpha as last pushed, and the holder whose second member is the
// panel's view (null until it exists).
package unnamed;

import android.graphics.drawable.Drawable;

public final class SideState {
    public int width;
    public int height;
    public SpecSource spec;
    public boolean active;
    public Drawable background;
    public float translationX;
    public float translationY;
    public float alpha;
    public MultiRoleHolder holder;
}
