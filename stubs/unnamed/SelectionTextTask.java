// Stand-in for Compose's suspend block that hands a selected text and its range to the selection handler.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SelectionTextTask implements Function1 {
    public final DefaultSelectionHandler handler;
    public final String text;
    public final long range;
    public final int kind;

    public SelectionTextTask(DefaultSelectionHandler handler, String text, long range, Continuation continuation, int kind) {
        this.handler = handler;
        this.text = text;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        handler.onSelection(text, range);
        return Unit.INSTANCE;
    }
}
