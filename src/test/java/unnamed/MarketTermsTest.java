package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Market terms label a handicap outcome from the home line and refuse a line the market can't take. */
public final class MarketTermsTest {
    // Every field but market type, line and sport left to its default, as ValidationUtils builds them.
    private static ServerMarketTerms handicap(String line) {
        return new ServerMarketTerms("asian_handicap", line, "football", null, null, null, null, null, null, null, null, 65520);
    }

    @Test
    public void awayHandicapIsTheNegatedHomeLineAndAnOddLineIsRefused() {
        assertEquals("Ф2 (+0,25)", handicap("-0.25").getOutcomeLabel("AWAY"));
        assertEquals("UNSUPPORTED_MARKET", assertThrows(IllegalArgumentException.class, () -> handicap("0.3")).getMessage());
    }
}
