/*
 * Sets up a DisposableEffect whose dispose callback runs FilterSaveEffect.save one more time with
 * the values captured when the effect was created.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The matches screen's dispose effect (MatchesContent): when the position key changes or the
 * screen leaves, the filters and the list position are saved once more (FilterSaveEffect.save).
 */
public final class DisposeSaveEffect implements Function1 {
    /**
     * These fields are plain copies from the composing pass, and each one is passed to save
     * unchanged.
     */
    public final boolean active;
    public final String positionKey;
    public final FilterState filterState;
    public final LazyListState listState;
    public final DeepLinkViewModel actions;
    public final ContestInfo data;
    public final MutableState anchorState;
    public final MutableState namesState;
    public final MutableState liveModeState;
    public final MutableState leaguesState;

    public DisposeSaveEffect(boolean active, String positionKey, FilterState filterState, LazyListState listState, DeepLinkViewModel actions, ContestInfo data, MutableState anchorState, MutableState namesState, MutableState liveModeState, MutableState leaguesState) {
        this.active = active;
        this.positionKey = positionKey;
        this.filterState = filterState;
        this.listState = listState;
        this.actions = actions;
        this.data = data;
        this.anchorState = anchorState;
        this.namesState = namesState;
        this.liveModeState = liveModeState;
        this.leaguesState = leaguesState;
    }

    @Override
    public final Object invoke(Object scope) {
        // onDispose runs when the effect leaves composition or its keys change. At that point the
        // list state and the MutableStates are read as they are then, while the plain fields keep
        // their values from the pass that created the effect.
        return ((DisposableEffectScope) scope).onDispose(() -> {
            // The argument order follows save's parameters rather than the constructor's:
            // listState comes before positionKey.
            FilterSaveEffect.save(this.active, this.listState, this.positionKey, this.filterState, this.actions, this.data, this.anchorState, this.namesState, this.liveModeState, this.leaguesState);
            return Unit.INSTANCE;
        });
    }
}
