package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of MatchOddsUtils.MarketsSection's all-outcomes sheet (kind 21): the sheet is
 * described as "Все исходы", the label of the button that opens it.
 */
public final class ConsumeClick implements Function1 {
    public final int kind;

    public ConsumeClick(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) obj, "\u0412\u0441\u0435 \u0438\u0441\u0445\u043e\u0434\u044b");
        return Unit.INSTANCE;
    }
}
