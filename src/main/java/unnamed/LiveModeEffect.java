package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's live mode effect (MatchesContent): switching live mode on or off shows the
 * route "live" or "matches" (the two screens the repository's sync tells apart), which the tab's
 * navigation leaves to this screen (ApiTask 7 names no route for the matches tab). Guess: the code
 * names only the flag and the view model.
 */
public final class LiveModeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final DeepLinkViewModel actions;
    public final boolean liveMode;

    public LiveModeEffect(boolean active, DeepLinkViewModel actions, boolean liveMode, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.actions = actions;
        this.liveMode = liveMode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveModeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LiveModeEffect(this.active, this.actions, this.liveMode, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.active && this.actions != null) {
            this.actions.navigate(this.liveMode ? "live" : "matches");
        }
        return Unit.INSTANCE;
    }
}
