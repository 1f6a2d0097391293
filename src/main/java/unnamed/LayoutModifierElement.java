/*
 * Modifier element that builds and refreshes a ToggleableSemantics node from a toggle state, an
 * interaction source, a ripple factory, an enabled flag, a role and a Function0 callback. create
 * passes the fixed values false and null alongside these fields and then sets the node's state.
 * update passes the same values to an existing node, and hashCode also folds in that fixed false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class LayoutModifierElement extends ModifierNodeElement {
    public final ToggleState shape;
    public final MutableInteractionSource tracker;
    public final RippleFactory colorState;
    public final boolean enabled;
    public final SemanticRole alignment;
    public final Function0 border;

    public LayoutModifierElement(ToggleState shape, MutableInteractionSource tracker, RippleFactory colorState, boolean enabled, SemanticRole alignment, Function0 border) {
        this.shape = shape;
        this.tracker = tracker;
        this.colorState = colorState;
        this.enabled = enabled;
        this.alignment = alignment;
        this.border = border;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LayoutModifierElement.class != obj.getClass()) {
            return false;
        }
        LayoutModifierElement other = (LayoutModifierElement) obj;
        // shape and border are compared by reference, and tracker and colorState may be null.
        // alignment must not be null, or equals throws a NullPointerException.
        return this.shape == other.shape
                && ObjectUtils.areEqual(this.tracker, other.tracker)
                && ObjectUtils.areEqual(this.colorState, other.colorState)
                && this.enabled == other.enabled
                && this.alignment.equals(other.alignment)
                && this.border == other.border;
    }

    @Override
    public final ModifierNode create() {
        ToggleableSemantics node = new ToggleableSemantics(this.tracker, this.colorState, false, this.enabled, null, this.alignment, this.border);
        node.state = this.shape;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ToggleableSemantics semantics = (ToggleableSemantics) node;
        ToggleState current = semantics.state;
        ToggleState shape = this.shape;
        // The state is written, and finishWork is run, only when the state actually changed;
        // updateNode then runs every time with the other values.
        if (current != shape) {
            semantics.state = shape;
            TextUtils2.finishWork(semantics);
        }
        semantics.updateNode(this.tracker, this.colorState, false, this.enabled, null, this.alignment, this.border);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.shape.hashCode() * 31;
        MutableInteractionSource tracker = this.tracker;
        int withTracker = (iHashCode + (tracker != null ? tracker.hashCode() : 0)) * 31;
        RippleFactory colorState = this.colorState;
        // Folds in false for the fixed third node argument and then enabled, each with multiplier
        // 31, matching the values create passes.
        int withFlags = MiscUtils.combineBooleanHash(MiscUtils.combineBooleanHash((withTracker + (colorState != null ? colorState.hashCode() : 0)) * 31, 31, false), 31, this.enabled);
        int withAlignment = MiscUtils.combineIntHash(this.alignment.value, withFlags, 31);
        return this.border.hashCode() + withAlignment;
    }
}
