// Stand-in for Compose foundation's MagnifierNode (Modifier.magnifier's node): what the magnifier
// shows (sourceCenter, magnifierCenter), its zoom, size, corner radius and elevation, and the view,
// density and platform factory it would be made with. Robolectric shows no platform magnifier, so
// none is made (magnifier stays null) and there is nothing to remeasure or redraw.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SizeNode extends ModifierNode {
    public Function1 anchor;
    public Function1 alignment;
    public MagnifierFactory scale;
    public float width = Float.NaN;
    public boolean widthSet = true;
    public long packedSize = 9205357640488583168L;
    public float height = Float.NaN;
    public float heightMin = Float.NaN;
    public boolean heightSet = true;
    public View view;
    public Density density;
    /** The platform magnifier shown; null while none is. */
    public Object magnifier;

    public SizeNode(Function1 anchor, Function1 alignment, MagnifierFactory scale) {
        this.anchor = anchor;
        this.alignment = alignment;
        this.scale = scale;
    }

    /** Makes the platform magnifier again for the new values: there is none here. */
    public void remeasure() {
    }

    /** Moves the magnifier to the current source position: there is none here. */
    public void invalidate() {
        NodeUtils.invalidateDraw(this);
    }
}
