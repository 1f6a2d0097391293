/*
 * Zero-argument action that hands the player id of a stored row to a one-argument sink. Every
 * index, whether 0, 1 or any other, takes the same path and passes playerRow.playerId; invoke then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitAction implements Function0 {
    public final int index;
    public final PlayerRow payload;
    public final Function1 sink;

    /**
     * The constructor takes the sink before the row, the reverse of the field order.
     */
    public EmitAction(int index, Function1 betTracker, PlayerRow playerRow) {
        this.index = index;
        this.sink = betTracker;
        this.payload = playerRow;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        PlayerRow playerRow = this.payload;
        Function1 betTracker = this.sink;
        switch (index) {
            case 0:
                betTracker.invoke(playerRow.playerId);
                return unit;
            case 1:
                betTracker.invoke(playerRow.playerId);
                return unit;
            default:
                betTracker.invoke(playerRow.playerId);
                return unit;
        }
    }
}
