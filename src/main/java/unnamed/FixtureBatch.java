package unnamed;

import java.util.List;

/**
 * The fixtures of one odds-feed answer, with the feed's state and the time its odds were observed.
 */
public final class FixtureBatch {
    public final String state;
    public final Long observedAt;
    public final List fixtures;

    public FixtureBatch(String state, Long observedAt, List fixtures) {
        this.state = state;
        this.observedAt = observedAt;
        this.fixtures = fixtures;
    }
}
