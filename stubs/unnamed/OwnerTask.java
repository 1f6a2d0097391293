// Stand-in for the scroll block of Jetpack Compose's semanticsScrollBy (kind 3): scrolls the logic by
// amount (an Offset) in one step, with no animation frames, and keeps the part consumed in ref.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OwnerTask implements Function2 {
    public final ScrollLogic owner;
    public final long amount;
    public final LongHolder ref;
    public final int kind;

    public OwnerTask(ScrollLogic owner, long amount, LongHolder ref, Object completion, int kind) {
        this.owner = owner;
        this.amount = amount;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ScrollSession session = (ScrollSession) scope;
        ref.value = LongValue.plus(ref.value, session.scrollBy(1, owner.reverseIfNeeded(amount)));
        return Unit.INSTANCE;
    }
}
