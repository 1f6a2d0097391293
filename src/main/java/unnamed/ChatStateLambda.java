package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The chat choice's segmented row content. The code gives no segments for it: it keeps the chat state
 * holder it is handed, and shows nothing.
 */
public final class ChatStateLambda implements Function3 {
    public final MutableState chatState;
    public final int kind;

    public ChatStateLambda(MutableState chatState, int kind) {
        this.chatState = chatState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
