package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The bet details card's body. The code gives no content for it: it keeps the match, the flags and the
 * state holders it is handed, and shows nothing.
 */
public final class DetailsBody implements Function3 {
    public final Member match;
    public final boolean showDetails;
    public final boolean includeSpecOverlay;
    public final MutableState liveLive;
    public final kotlin.jvm.functions.Function2 onJoinPending;
    public final MutableState json;
    public final MutableState isChecking;
    public final MutableState winnerText;

    public DetailsBody(Member match, boolean showDetails, boolean includeSpecOverlay, MutableState liveLive,
            kotlin.jvm.functions.Function2 onJoinPending, MutableState json, MutableState isChecking, MutableState winnerText) {
        this.match = match;
        this.showDetails = showDetails;
        this.includeSpecOverlay = includeSpecOverlay;
        this.liveLive = liveLive;
        this.onJoinPending = onJoinPending;
        this.json = json;
        this.isChecking = isChecking;
        this.winnerText = winnerText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
