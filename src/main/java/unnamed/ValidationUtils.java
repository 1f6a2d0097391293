/*
 * Validation and lookup helpers for match data. getOrCreateMatchInfo builds ServerMarketTerms per
 * sport and caches them in cacheB. The cache key combines the sport (plus the league's rules key
 * for basketball), the market slug and the selection id. The static checks test score values,
 * 36-character identifiers and 64-character hashes by scanning their characters.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import java.util.Collection;
import java.util.Iterator;

public final class ValidationUtils {
    public static final ValidationUtils INSTANCE = new ValidationUtils();
    public static final PriceCache cacheA = new PriceCache();
    public static final PriceCache cacheB = new PriceCache();

    /**
     * Synchronized so the cacheB lookup and insert run as one step. A repeat call with the same
     * key returns the cached instance.
     */
    public final synchronized ServerMarketTerms getOrCreateMatchInfo(String marketSlug, String selectionId, String sport, String league) {
        ServerMarketTerms matchInfo;
        ServerMarketTerms yv;
        marketSlug.getClass();
        sport.getClass();
        // Basketball keys append the league's rules key, so a league whose key is K yields
        // "basketball:K" and leagues stay apart. Other sports key on the sport alone.
        CacheKey tz = new CacheKey(sport.equals("basketball") ? sport + ':' + BasketballRules.forLeague(league).key : sport, marketSlug, selectionId);
        matchInfo = (ServerMarketTerms) cacheB.get(tz);
        if (matchInfo == null) {
            if (sport.equals("tennis")) {
                // Tennis terms use the full_match period, with sets as the unit for the winner
                // market and games for any other market.
                yv = new ServerMarketTerms(marketSlug, selectionId, sport, "full_match", marketSlug.equals("winner") ? "sets" : "games", null, null, null, null, null, null, 48962);
            } else {
                // Basketball terms count points including overtime and carry the league key, a
                // regulation length of four times the league's quarter minutes, and the rules
                // version. With 12-minute quarters that length is 48.
                yv = sport.equals("basketball")
                    ? new ServerMarketTerms(marketSlug, selectionId, sport, "including_overtime", "points", null, null, null,
                            BasketballRules.forLeague(league).key, Integer.valueOf(BasketballRules.forLeague(league).quarterMinutes * 4), BasketballRules.forLeague(league).rulesVersion, 34754)
                    : new ServerMarketTerms(marketSlug, selectionId, sport, null, null, null, null, null, null, null, null, 49074);
            }
            // The key is rebuilt by the same rule as the lookup key, so later lookups find this
            // entry.
            cacheB.put(
                new CacheKey(
                    sport.equals("basketball")
                        ? sport + ':' + BasketballRules.forLeague(league).key
                        : sport,
                    marketSlug,
                    selectionId
                ),
                yv
            );
            matchInfo = yv;
        }
        return matchInfo;
    }

    public static boolean isValidScore(Object obj, String sport) {
        boolean z;
        sport.getClass();
        // Only Number inputs can pass. Anything else, including numeric strings, returns false.
        if (obj instanceof Number) {
            String string = obj.toString();
            boolean zEquals = sport.equals("basketball");
            // The allowed digit count is 1 to 2, or 1 to 4 for basketball.
            int i = 2;
            if (zEquals) {
                i = 4;
            }
            String str2 = string;
            int length = str2.length();
            if (1 <= length && length <= i) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                String str3 = string;
                int iCharAt = 0;
                while (true) {
                    if (iCharAt >= str3.length()) {
                        // After the digit scan, basketball scores above 1000 and tennis scores
                        // above 3 are rejected. For example, tennis 5 fails while basketball 120
                        // passes.
                        if (!sport.equals("basketball") || Integer.parseInt(string) <= 1000) {
                            return !sport.equals("tennis") || Integer.parseInt(string) <= 3;
                        }
                        return false;
                    }
                    char cCharAt = str3.charAt(iCharAt);
                    // ':' follows '9', so only ASCII digits pass. A value such as -1 or 2.5 fails
                    // here on '-' or '.'.
                    if ('0' > cCharAt || cCharAt >= ':') {
                        break;
                    }
                    iCharAt++;
                }
            }
        }
        return false;
    }

    // Expects a lowercase UUID: hex digits with dashes at positions 8, 13, 18 and 23.
    public static void requireValidIdentifier(String s) {
        // Any length other than 36 falls through to the failure call below.
        if (s.length() == 36) {
            IntProgression range = new IntProgression(0, s.length() - 1, 1);
            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                return;
            }
            Iterator iterator = range.iterator();
            while (true) {
                IntProgressionIterator progressionIterator = (IntProgressionIterator) iterator;
                if (!progressionIterator.hasNext()) {
                    // Running out of indexes means every character passed, so the method returns
                    // without failing.
                    return;
                }
                int index = progressionIterator.nextInt();
                if (index != 8 && index != 13 && index != 18 && index != 23) {
                    char charAt = s.charAt(index);
                    // 'g' is an exclusive bound, so letters are limited to a through f.
                    if ('0' <= charAt && charAt < ':' || 'a' <= charAt && charAt < 'g') {
                        continue;
                    }
                    // A bad character breaks out of the loop to the failure call.
                    break;
                }
                if (s.charAt(index) != '-') {
                    break;
                }
            }
        }
        // Reached on a wrong length or any bad character. Uppercase hex such as 'A' also fails.
        Errors.fail("INVALID_IDENTIFIER");
    }

    public static boolean isValidHash(String s) {
        // Requires exactly 64 characters, each a digit or a lowercase a to f. Empty or uppercase
        // input returns false.
        if (s.length() == 64) {
            for (int i = 0; i < s.length(); i++) {
                char charAt = s.charAt(i);
                if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
