package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The live match card's body (PredictionLeagueScreen.trackMatchImpression). The code gives no content
 * for it: it keeps the match and its items, and shows nothing.
 */
public final class LiveMatchCardContent implements ThreeArgFunction {
    public final int variant;
    public final LiveMatch match;
    public final List items;

    public LiveMatchCardContent(int variant, LiveMatch match, List items) {
        this.variant = variant;
        this.match = match;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
