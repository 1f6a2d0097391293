// Stand-in for the clickable node's disable task: the press that was in progress is cancelled on the
// node's interaction source (kind 0: a key press, kind 1: the pending press).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InteractionNode node;
    public final Interaction interaction;
    public final int kind;

    public NodeTask(InteractionNode node, Interaction interaction, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NodeTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new NodeTask(node, interaction, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        MutableInteractionSource source = node.interactionSource;
        if (source != null && interaction instanceof PressStart) {
            source.tryEmit(new PressCancel((PressStart) interaction));
        }
        return Unit.INSTANCE;
    }
}
