/*
 * Chains two steps as one. resume feeds the value through first and passes its result to second,
 * and matches holds only when both steps match. Equality and hashing are structural over the
 * ordered pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedStep implements ChainableStep {
    public final ChainableStep first;
    public final ChainableStep second;

    public CombinedStep(ChainableStep first, ChainableStep second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object resume(Function2 function2, Object obj) {
        return second.resume(function2, first.resume(function2, obj));
    }

    @Override
    public final boolean matches(Function1 element) {
        return first.matches(element) && second.matches(element);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CombinedStep) {
            CombinedStep combinedStep = (CombinedStep) obj;
            if (first.equals(combinedStep.first) && ObjectUtils.areEqual(second, combinedStep.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash = first.hashCode();
        // The hash is second times 31 plus first, so swapping the two steps usually changes it.
        return (second.hashCode() * 31) + firstHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Runs the builder through both steps with the ActionDispatcher2 function. The result is
        // cast back, so it must still be a StringBuilder.
        String sb2 = ((StringBuilder) resume(new ActionDispatcher2(1), sb)).append("]").toString();
        return sb2;
    }
}
