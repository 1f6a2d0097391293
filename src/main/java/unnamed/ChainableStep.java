/*
 * Interface for a chainable step; then joins two steps into a CombinedStep, unless the second is
 * NoBrush.INSTANCE, in which case this step is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChainableStep {
    boolean matches(Function1 element);

    default ChainableStep then(ChainableStep other) {
        if (other == NoBrush.INSTANCE) {
            return this;
        } else {
            return new CombinedStep(this, other);
        }
    }

    Object resume(Function2 operation, Object initial);
}
