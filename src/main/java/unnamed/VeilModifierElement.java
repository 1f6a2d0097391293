/*
 * Describes a veil modifier as a value that holds a transition, an animation, enter and exit
 * specs, and a transform state. create builds an AnimatedPainterNode from four of these, and
 * update writes the same four into an existing node. equals and hashCode cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * create builds a new AnimatedPainterNode and update refreshes an existing one. Both must copy the
 * same fields, and transition is never copied.
 */
final class VeilModifierElement
extends ModifierNodeElement
{
    public final VeilTransition transition;
    public final VeilAnimation veilAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final TransformState mutableTransformState;

    public VeilModifierElement(
        VeilTransition transition,
        VeilAnimation veilAnimation,
        EnterSpec enter,
        ExitSpec exit,
        TransformState mutableTransformState
    ) {
        super();
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final ModifierNode create() {
        AnimatedPainterNode node = new AnimatedPainterNode();
        node.animation = this.veilAnimation;
        // enter goes to colorSpec and exit to shape. Keep create and update in step.
        node.colorSpec = this.enter;
        node.shape = this.exit;
        node.animatedState = this.mutableTransformState;
        return (ModifierNode) node;
    }

    @Override
    public final void update(ModifierNode node) {
        AnimatedPainterNode node2 = (AnimatedPainterNode) node;
        // A null node throws NullPointerException here, before any field is written.
        node2.getClass();
        node2.animation = this.veilAnimation;
        node2.colorSpec = this.enter;
        node2.shape = this.exit;
        node2.animatedState = this.mutableTransformState;
    }

    public final int hashCode() {
        // enter and exit are hashed as they compare (equals), so equal elements hash alike.
        int result = this.transition.hashCode() * 31;
        result = (this.veilAnimation.hashCode() + result) * 31;
        result = (this.enter.hashCode() + result) * 31;
        result = (this.exit.hashCode() + result) * 31;
        result += this.mutableTransformState.hashCode();
        return result;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;
        VeilModifierElement that = (VeilModifierElement) other;
        // transition and mutableTransformState compare by reference, veilAnimation and exit
        // compare null-tolerantly, and enter compares through its own equals.
        if (this.transition != that.transition) return false;
        if (!Intrinsics.areEqual(this.veilAnimation, that.veilAnimation)) return false;
        if (!this.enter.equals(that.enter)) return false;
        if (!Intrinsics.areEqual(this.exit, that.exit)) return false;
        return this.mutableTransformState == that.mutableTransformState;
    }

    public String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
