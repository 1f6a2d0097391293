/*
 * Draws the layer of each disappearing item held by the shared ItemAnimator at that item's offset,
 * then draws the node's own content on top. onAttach registers this node on the animator, and
 * onDetach resets the animator and clears its key index and first visible index.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Node which draws the layers of disappearing items.
 */
public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawingNode {
  public ItemAnimator animator;

  @Override
  public final void onAttach() {
    animator.displayingNode = this;
  }

  @Override
  public final void onDetach() {
    animator.reset();
    animator.keyIndex = null;
    animator.firstVisibleIndex = -1;
  }

  @Override
  public final void draw(Draw gl3d) {
    CanvasScope2 geometry = ((ContentDrawer) gl3d).canvasScope;
    ArrayList list = animator.disappearingItems;
    int size = list.size();
    for (int i = 0; i < size; i++) {
      ItemAnimation item = (ItemAnimation) list.get(i);
      DrawLayer layer = item.layer;
      if (layer != null) {
        long j = item.offset;
        long j2 = layer.topLeft;
        // Offsets are packed into longs, with dx taken from the high 32 bits and dy from the low
        // 32. An offset of (100, 40) with a layer topLeft of (20, 10) moves the canvas by (80,
        // 30).
        float dx = (float) ((int) (j >> 32)) - ((int) (j2 >> 32));
        float dy = (float) ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L));
        geometry.drawContext.getCanvas().canvas.translate(dx, dy);
        try {
          layer.draw(gl3d);
        } finally {
          // Undoing the shift in finally keeps later items and the content unshifted even when
          // layer.draw throws.
          geometry.drawContext.getCanvas().canvas.translate(-dx, -dy);
        }
      }
    }
    gl3d.drawContent();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DisplayingDisappearingItemsNode)) {
      return false;
    }
    DisplayingDisappearingItemsNode other = (DisplayingDisappearingItemsNode) obj;
    if (!ObjectUtils.areEqual(animator, other.animator)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return animator.hashCode();
  }

  @Override
  public final String toString() {
    return "DisplayingDisappearingItemsNode(animator=" + animator + ')';
  }
}
