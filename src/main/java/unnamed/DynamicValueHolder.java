/*
 * Supplies a local value by reading a MutableState on each get and ignoring the map it is given,
 * so the value follows later writes to that state.
 */
package unnamed;

public final class DynamicValueHolder implements LocalValueHolder {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object get(CompositionLocalMap slot) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Equality is state identity, not value equality: holders over distinct states with equal
        // values are not equal.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
