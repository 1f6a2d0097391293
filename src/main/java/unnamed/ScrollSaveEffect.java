package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's scroll effect (MatchesContent), keyed by the position key and sorting: while
 * active, the scroll anchor that the save effects write under the position key follows the list's
 * first visible row (its index; guess: the list exposes no row keys). kind is kept.
 */
public final class ScrollSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final LazyListState listState;
    public final String positionKey;
    public final MutableState anchorState;
    public final int kind;

    public ScrollSaveEffect(boolean active, LazyListState listState, String positionKey, MutableState anchorState, Continuation completion, int kind) {
        super(2, completion);
        this.active = active;
        this.listState = listState;
        this.positionKey = positionKey;
        this.anchorState = anchorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollSaveEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ScrollSaveEffect(this.active, this.listState, this.positionKey, this.anchorState, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.active) {
            this.anchorState.setValue(String.valueOf(this.listState.getFirstVisibleItemIndex()));
        }
        return Unit.INSTANCE;
    }
}
