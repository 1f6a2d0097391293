/*
 * Sorts three football markets through ListOps.sortedWith, using a nested SwitchComparator chain
 * over a SortComparator, and checks that the 1x2 market comes first and the handicaps follow by
 * line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** A match's markets sort as BetResponseParser orders them: by metric, period, market type, subject, then line. */
public final class MarketOrderTest {
    private static Bet market(String id, String type, String line, int mask) {
        ServerMarketTerms terms = new ServerMarketTerms(type, line, "football", null, null, null, null, null, null, null, null, mask);
        return new Bet(id, terms, true, null, EmptyLists.EMPTY, EmptyLists.EMPTY);
    }

    @Test
    public void handicapsFollowTheMatchResultByLine() {
        // The -0.25 handicap comes first in the input, so the sort must move the 1x2 market ahead
        // of it.
        List markets = Arrays.asList(market("h-0.25", "asian_handicap", "-0.25", 65520),
                market("1x2", null, null, 65535), market("h-1.5", "asian_handicap", "-1.5", 65520));
        Comparator order = new SwitchComparator(4, new SwitchComparator(3, new SwitchComparator(2, new SwitchComparator(1, new SortComparator(14)))));
        List sorted = ListOps.sortedWith(markets, order);
        // "-1.5" ahead of "-0.25" is ascending numeric order; plain string order would put "-0.25"
        // first, since '0' sorts before '1'.
        assertEquals(Arrays.asList("1x2", "h-1.5", "h-0.25"), Arrays.asList(((Bet) sorted.get(0)).id, ((Bet) sorted.get(1)).id, ((Bet) sorted.get(2)).id));
    }
}
