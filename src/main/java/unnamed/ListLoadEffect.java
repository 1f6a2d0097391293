package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's list effect (MatchesContent): once the list for a position key has rows,
 * the scroll position saved under that key is restored (first visible index and offset) and its
 * anchor becomes the current one; the layout cache makes this happen once per key. The other
 * captured values (view model, client state, page tags, live flag, sport) key the effect only.
 */
public final class ListLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final String positionKey;
    public final DeepLinkViewModel actions;
    public final ClientState clientState;
    public final List pageTags;
    public final boolean liveMode;
    public final List matches;
    public final ContestInfo data;
    public final List scheduled;
    public final ListLayoutCache layoutCache;
    public final ScrollPosition savedPosition;
    public final LazyListState listState;
    public final MutableState anchorState;
    public final MutableState sportState;

    public ListLoadEffect(boolean active, String positionKey, DeepLinkViewModel actions, ClientState clientState, List pageTags, boolean liveMode, List matches, ContestInfo data, List scheduled, ListLayoutCache layoutCache, ScrollPosition savedPosition, LazyListState listState, MutableState anchorState, MutableState sportState, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.positionKey = positionKey;
        this.actions = actions;
        this.clientState = clientState;
        this.pageTags = pageTags;
        this.liveMode = liveMode;
        this.matches = matches;
        this.data = data;
        this.scheduled = scheduled;
        this.layoutCache = layoutCache;
        this.savedPosition = savedPosition;
        this.listState = listState;
        this.anchorState = anchorState;
        this.sportState = sportState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListLoadEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ListLoadEffect(this.active, this.positionKey, this.actions, this.clientState, this.pageTags, this.liveMode, this.matches, this.data, this.scheduled, this.layoutCache, this.savedPosition, this.listState, this.anchorState, this.sportState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.active || this.layoutCache.restored || (this.matches.isEmpty() && this.scheduled.isEmpty())) {
            return Unit.INSTANCE;
        }
        this.layoutCache.restored = true;
        this.anchorState.setValue(this.savedPosition.anchor);
        this.listState.scrollToItem(this.savedPosition.index, this.savedPosition.offset, this);
        return Unit.INSTANCE;
    }
}
