/*
 * Immutable ripple configuration made of a bounded flag, a radius and a packed color. It serves
 * both as a factory for ripple nodes and as a value with equality and hashing.
 */
package unnamed;

public final class RippleSpec implements RippleFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    /**
     * Values are stored as given, and no range check is made on radius or color.
     */
    public RippleSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    /**
     * Each call builds a new RippleNode that holds an ElementConfig wrapping this spec.
     */
    @Override
    public final DelegatableNode create(ResultProvider ra) {
        ElementConfig ei = new ElementConfig(this);
        return new RippleNode(ra, this.bounded, this.radius, ei);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleSpec) {
            RippleSpec other = (RippleSpec) obj;
            // radius and color are compared through Dp.equalsFloat and
            // Color3.same rather than with ==.
            if (this.bounded == other.bounded && Dp.equalsFloat(this.radius, other.radius)) {
                int i = Color3.$stable;
                return Color3.same(this.color, other.color);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.bounded) * 31;
        // JsonFields.hashFloat folds the radius into the running hash together with 961 (31
        // squared). The color hash is added last.
        int hash = JsonFields.hashFloat(this.radius, iHashCode, 961);
        int i = Color3.$stable;
        return Long.hashCode(this.color) + hash;
    }
}
