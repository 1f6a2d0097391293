package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a rating row (RatingListItem, kind 0): hands the row's player to the list's select
 * callback.
 */
public final class PlayerClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PlayerRow player;

    public PlayerClickAction(int kind, Function1 callback, PlayerRow player) {
        this.kind = kind;
        this.callback = callback;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.player);
        return Unit.INSTANCE;
    }
}
