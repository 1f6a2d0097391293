// Stand-in for Compose's shared semantics block { heading() } that MarketSection's title text
// remembers: marks the node as a heading.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1 headerBlock = receiver -> {
        ((SemanticsPropertyReceiver) receiver).set(EntryKeys.HEADING, Unit.INSTANCE);
        return Unit.INSTANCE;
    };

    private SharedLambdas() {
    }
}
