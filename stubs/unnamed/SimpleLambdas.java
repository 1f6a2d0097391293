// Stand-in for small Compose blocks by case number: kind 2 is a button's semantics block (its role is
// Button); kind 17 is a pulse's graphicsLayer block, whose layer settings the stand-in's inert
// graphicsLayer never applies.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleLambdas implements Function1 {
    public final int kind;

    public SimpleLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 2) {
            ((SemanticsPropertyReceiver) receiver).set(EntryKeys.ROLE, "Button");
        }
        return Unit.INSTANCE;
    }
}
