package unnamed;

/**
 * The period filter of the user's bets list, saved by name: Pending keeps the bets still pending,
 * Today the settled bets of the current contest day (UTC+3), History every bet of an earlier day.
 * The chips' labels are guesses: the code names none.
 */
public enum FilterPeriod {
    Pending("Текущие"),
    Today("Сегодня"),
    History("Ранее");

    public final String label;

    FilterPeriod(String label) {
        this.label = label;
    }
}
