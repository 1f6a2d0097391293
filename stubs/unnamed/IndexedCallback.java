// Stand-in for a lambda of Compose foundation's gesture detectors, by case: case 28 is the touch-slop
// callback of a drag wait, which consumes the change (so the wait returns it) and keeps the offset
// moved past the slop (a boxed Offset) in its Latch.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedCallback implements Function2 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object change, Object overSlop) {
        if (kind != 28) {
            throw new UnsupportedOperationException("IndexedCallback kind " + kind);
        }
        ((PointerChange2) change).consume();
        ((Latch) target).value = ((LongValue) overSlop).value;
        return Unit.INSTANCE;
    }
}
