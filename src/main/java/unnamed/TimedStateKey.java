/*
 * A modifier element that creates, and on update refreshes, a StateSnapshotImpl node carrying its
 * key function and a fixed initial stateValue. Equality and hashCode both depend only on the key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class TimedStateKey extends ModifierNodeElement {
    public final Function1 key;

    public TimedStateKey(Function1 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedStateKey)) {
            return false;
        }
        Function1 otherKey = ((TimedStateKey) obj).key;
        // Compares by reference, so two distinct lambdas with identical behaviour count as
        // unequal.
        return this.key == otherKey;
    }

    @Override
    public final ModifierNode create() {
        StateSnapshotImpl state = new StateSnapshotImpl();
        state.key = key;
        state.stateValue = -9223372034707292160L;
        return state;
    }

    @Override
    public final void update(ModifierNode state) {
        StateSnapshotImpl savableStateProvider = (StateSnapshotImpl) state;
        savableStateProvider.key = key;
        // Sets the same key and constant as create, so a reused state matches a fresh one.
        savableStateProvider.stateValue = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        // Consistent with the reference equality above.
        return key.hashCode();
    }
}
