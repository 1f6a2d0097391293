package unnamed;

/**
 * Producer that passes the payload's value to the sink and returns Unit.
 */
public final class EmitAction implements Producer {
    public final int index;
    public final PlayerRow payload;
    public final BetTracker sink;

    public EmitAction(int index, BetTracker betTracker, PlayerRow playerRow) {
        this.index = index;
        this.sink = betTracker;
        this.payload = playerRow;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        PlayerRow playerRow = this.payload;
        BetTracker betTracker = this.sink;
        // Every index takes the same path, so index does not change the outcome.
        switch (index) {
            case 0:
                betTracker.accept(playerRow.value);
                return unit;
            case 1:
                betTracker.accept(playerRow.value);
                return unit;
            default:
                betTracker.accept(playerRow.value);
                return unit;
        }
    }
}
