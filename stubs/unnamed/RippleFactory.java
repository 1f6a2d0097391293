// Stand-in for Jetpack Compose's IndicationNodeFactory: what makes the node that shows a component's
// press, hover and focus indication (a ripple); toggleable and selectable elements keep one.
package unnamed;

public interface RippleFactory {
    /** The indication node for an interaction source (IndicationNodeFactory.create). */
    DelegatableNode create(ResultProvider interactionSource);
}
