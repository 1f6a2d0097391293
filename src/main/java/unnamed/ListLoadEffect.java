/*
 * Runs the matches list's load step as a suspendable body that hands its fourteen captured values
 * to PageLoaderKt.PageLoader, with itself as the continuation. invoke builds a fresh copy through
 * create and runs it, so every run starts at label 0. invokeSuspend calls PageLoader once and
 * passes the suspension marker up if it suspends. A later resume skips the call and completes with
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's list effect (MatchesContent): PageLoader's body over the fourteen values it
 * takes, in its order. Label 0 runs it; label 1 is where a suspended run resumes.
 */
public final class ListLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isHomeScreen;
    public final String currentPageState;
    public final DeepLinkViewModel viewModel;
    public final ClientState sync;
    public final List matchQueryFilters;
    public final boolean isRefreshing;
    public final List allMatches;
    public final ContestInfo details;
    public final List realSportEvents;
    public final PageLoadTracker loadTracker;
    public final Triple params;
    public final LazyListState listState;
    public final MutableState pageState;
    public final MutableState sportFilter;
    /**
     * Is 0 before the first step and 1 once PageLoader has been called; it never goes back, so one
     * instance calls PageLoader at most once.
     */
    public int label;

    public ListLoadEffect(boolean isHomeScreen, String currentPageState, DeepLinkViewModel viewModel, ClientState sync, List matchQueryFilters, boolean isRefreshing, List allMatches, ContestInfo details, List realSportEvents, PageLoadTracker loadTracker, Triple params, LazyListState listState, MutableState pageState, MutableState sportFilter, Continuation completion) {
        super(2, completion);
        this.isHomeScreen = isHomeScreen;
        this.currentPageState = currentPageState;
        this.viewModel = viewModel;
        this.sync = sync;
        this.matchQueryFilters = matchQueryFilters;
        this.isRefreshing = isRefreshing;
        this.allMatches = allMatches;
        this.details = details;
        this.realSportEvents = realSportEvents;
        this.loadTracker = loadTracker;
        this.params = params;
        this.listState = listState;
        this.pageState = pageState;
        this.sportFilter = sportFilter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets its own copy, so no earlier run's label carries over; the scope is
        // handed to create but not kept.
        return ((ListLoadEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ListLoadEffect(this.isHomeScreen, this.currentPageState, this.viewModel, this.sync, this.matchQueryFilters, this.isRefreshing, this.allMatches, this.details, this.realSportEvents, this.loadTracker, this.params, this.listState, this.pageState, this.sportFilter, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resume is rethrown here, before any step runs, so
        // PageLoader's exception reaches the caller.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // Set before the call, so a resume after suspension takes the label-1 path and returns
            // Unit rather than calling PageLoader again.
            this.label = 1;
            // Passing this as the continuation makes PageLoader resume this object's invokeSuspend
            // when it finishes.
            if (PageLoaderKt.PageLoader(this.isHomeScreen, this.currentPageState, this.viewModel, this.sync, this.matchQueryFilters, this.isRefreshing, this.allMatches, this.details, this.realSportEvents, this.loadTracker, this.params, this.listState, this.pageState, this.sportFilter, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
