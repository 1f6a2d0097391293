package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The matches screen's section callbacks (MatchesContent): kinds 1 and 2 are the matches
 * section's (it came into view, its header was tapped), 3 and 4 the schedule's. Each makes its
 * section the view model's current one; with no view model they do nothing.
 */
public final class MatchesActionLambda implements Function0 {
    public final DeepLinkViewModel actions;
    public final int kind;

    public MatchesActionLambda(DeepLinkViewModel actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.actions != null) {
            this.actions.screen(this.kind <= 2 ? "matches" : "schedule");
        }
        return Unit.INSTANCE;
    }
}
