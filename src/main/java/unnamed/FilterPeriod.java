package unnamed;

/**
 * The period filter of the user's bets list, saved by name: Pending keeps the bets still pending,
 * Today the settled bets of the current contest day (UTC+3), History every bet of an earlier day.
 */
public enum FilterPeriod {
    Pending,
    Today,
    History
}
