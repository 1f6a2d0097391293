/*
 * Mutable holder for one Function1, which stays null after the no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueHolder {
    public Function1 value;

    public ValueHolder(Function1 value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
