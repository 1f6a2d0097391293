/*
 * Checks a "quotes_view" live-odds JSON payload and turns it into a LiveSnapshot of ViewQuoteMatch
 * entries. A static table maps each market kind to its ordered outcome names; it decides which
 * price keys a market may carry and the order its prices are stored in. parseQuotesView first
 * checks the envelope, then each item's sport, league, id, status, phase, score, minute and
 * markets, and allows more values as contract_version rises. On each failed check it calls
 * Errors.fail("Failed requirement.") and, if that call returns, returns null rather than a partial
 * result; getStringField and getTimestampMillis follow the same rule. Missing required fields
 * surface as JSONException from the org.json getters.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OddsFeedParser {
    /**
     * Market kind to outcome names. List order matters: parseQuotesView builds each market's
     * prices by walking this list, not the JSON key order.
     */
    public static final Map marketOutcomes;

    static {
        Pair[] sessions = new Pair[6];
        sessions[0] = new Pair("1x2", ListUtils.listOf(new String[]{"HOME", "DRAW", "AWAY"}));
        sessions[1] = new Pair("double_chance", ListUtils.listOf(new String[]{"HOME_DRAW", "HOME_AWAY", "DRAW_AWAY"}));
        sessions[2] = new Pair("btts", ListUtils.listOf(new String[]{"YES", "NO"}));
        sessions[3] = new Pair("winner", ListUtils.listOf(new String[]{"HOME", "AWAY"}));
        sessions[4] = new Pair("asian_handicap", ListUtils.listOf(new String[]{"HOME", "AWAY"}));
        sessions[5] = new Pair("total", ListUtils.listOf(new String[]{"OVER", "UNDER"}));
        // Six kinds in all; a kind absent from this map has no outcome list and is rejected for
        // football and hockey.
        marketOutcomes = MapFactory.pairsToMap(
                sessions);
    }

    /**
     * Reads a required string and requires 1 to 100 characters inclusive: "" fails, 100 characters
     * pass, 101 fail. A missing key throws JSONException from getString.
     */
    public static final String getStringField(String key, JSONObject json) throws JSONException {
        String value = json.getString(key);
        if (!(1 <= value.length() && value.length() < 101)) {
            Errors.fail("Failed requirement.");
            return null;
        }
        return value;
    }

    /**
     * Returns the optional mark only for basketball and only when it fully matches the team path
     * pattern. For every other sport it returns null even when the field is present. The id part
     * must start with 1-9 and have at most 15 digits, so ".../team/0" is rejected.
     */
    public static final String getTeamMark(JSONObject obj, String sport, String field) {
        String mark = ServerJsonUtils.optString(field, obj);
        if (mark != null && ObjectUtils.areEqual(sport, "basketball") && MiscUtils.matchesRegex("odds-api-io/basketball/men-5x5/team/[1-9][0-9]{0,14}", mark)) {
            return mark;
        }
        return null;
    }

    /**
     * The field holds seconds as a double; scaling by 1000 and casting truncates toward zero, so
     * 1.2345 becomes 1234. The result must be positive and at most 2000 past serverTime, which is
     * compared in the same unit, so a slightly ahead source clock is tolerated.
     */
    public static final long getTimestampMillis(long serverTime, String field, JSONObject json) throws JSONException {
        long millis = (long) (json.getDouble(field) * 1000.0d);
        if (0 < millis && millis <= serverTime + 2000L) {
            return millis;
        }
        Errors.fail("Failed requirement.");
        return 0L;
    }

    public static final LiveSnapshot parseQuotesView(JSONObject obj) throws JSONException {
        int contractVersion = obj.getInt("contract_version");
        // Only contract versions 1 through 7 are accepted, and mode must be exactly "quotes_view".
        if ((1 <= contractVersion && contractVersion < 8) && ObjectUtils.areEqual(obj.getString("mode"), "quotes_view")) {
            // acceptance_enabled must be the boolean false. A missing key throws from get, and a
            // string "false" does not equal Boolean.FALSE.
            if (ObjectUtils.areEqual(obj.get("acceptance_enabled"), Boolean.FALSE)) {
                String generation = JsonFields.requireString("generation", obj);
                long sequence = obj.getLong("sequence");
                // Zero is a valid sequence; only negatives are rejected.
                if (!(sequence >= 0)) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
                long serverTime = obj.getLong("server_time");
                // connected must be a real JSON boolean, so a string "true" falls to the failing
                // else branch below.
                if (serverTime > 0 && (obj.get("connected") instanceof Boolean)) {
                    JSONArray items = obj.getJSONArray("items");
                    // At most 160 items. An empty array passes and yields a snapshot with no
                    // matches.
                    if (!(items.length() <= 160)) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    ArrayList itemList = ServerJsonUtils.toList(items);
                    ArrayList matches = new ArrayList(ListUtils.collectionSizeOrDefault(itemList, 10));
                    Iterator it = itemList.iterator();
                    while (it.hasNext()) {
                        JSONObject item = (JSONObject) it.next();
                        // Items without a sport are treated as football.
                        String sport = item.optString("sport", "football");
                        // Sports are gated by contract version: football always, hockey from 3,
                        // basketball from 5, tennis from 6. For example, a basketball item under
                        // version 4 fails here.
                        if ((ObjectUtils.areEqual(sport, "football") || (contractVersion >= 3 && ObjectUtils.areEqual(sport, "hockey")) || (contractVersion >= 5 && ObjectUtils.areEqual(sport, "basketball")) || (contractVersion >= 6 && ObjectUtils.areEqual(sport, "tennis"))) ? false : true) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // Basketball is limited to the Euroleague id at any version, and "usa-nba"
                        // is accepted only from version 7.
                        if (ObjectUtils.areEqual(sport, "basketball") && !ObjectUtils.areEqual(item.getString("league_id"), "international-euroleague") && (contractVersion < 7 || !ObjectUtils.areEqual(item.getString("league_id"), "usa-nba"))) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        if (ObjectUtils.areEqual(sport, "tennis")) {
                            // The whole league id must match: "atp-" or "wta-" followed by
                            // lowercase letters, digits or hyphens.
                            Pattern leaguePattern = Pattern.compile("(atp|wta)-[a-z0-9-]+");
                            String leagueIdValue = item.getString("league_id");
                            if (!leaguePattern.matcher(leagueIdValue).matches()) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                        String id = item.getString("id");
                        // Hockey, basketball and tennis ids carry a "sport:" prefix; football ids
                        // are bare. The number must not start with 0 and has at most 15 digits. So
                        // "hockey:42" passes, while "42" for hockey and "football:42" for football
                        // both fail.
                        Pattern idPattern = Pattern.compile(ListUtils.listOf(new String[]{"hockey", "basketball", "tennis"}).contains(sport) ? Strings.concat(sport, ":[1-9][0-9]{0,14}") : "[1-9][0-9]{0,14}");
                        if (!idPattern.matcher(id).matches()) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        String status = item.getString("status");
                        if (!ListUtils.listOf(new String[]{"pending", "live", "settled", "cancelled"}).contains(status)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // phase is optional. A null value is listed as allowed for hockey and
                        // football; for tennis and basketball the sport helpers decide.
                        String phase = ServerJsonUtils.optString("phase", item);
                        if (ObjectUtils.areEqual(sport, "tennis")) {
                            if (!FlagsKt.isTennisPhase(phase)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        } else if (ObjectUtils.areEqual(sport, "basketball")) {
                            if (!BasketballRules.isValidPhase(phase)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        } else {
                            List allowedPhases;
                            if (ObjectUtils.areEqual(sport, "hockey")) {
                                // Hockey allows periods 1 to 3 and the two intermissions.
                                allowedPhases = ListUtils.listOf(new String[]{null, "1", "2", "3", "intermission1", "intermission2"});
                            } else {
                                // Football allows halves 1 and 2 and halftime.
                                allowedPhases = ListUtils.listOf(new String[]{null, "1", "2", "halftime"});
                            }
                            if (!allowedPhases.contains(phase)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                        JSONArray scoreArray = item.optJSONArray("score");
                        String score;
                        if (scoreArray != null) {
                            // When a score is present it must have exactly two entries, each
                            // checked by isValidScore against the sport.
                            if (!(scoreArray.length() == 2)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            // The progression 0..1 with step 1 visits index 0 and then index 1, so
                            // both entries are checked.
                            IntProgression indices = new IntProgression(0, 1, 1);
                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                IntProgressionIterator indexIterator = (IntProgressionIterator) indices.iterator();
                                while (indexIterator.hasNext()) {
                                    if (!ValidationUtils.isValidScore(scoreArray.get(indexIterator.nextInt()), sport)) {
                                        Errors.fail("Failed requirement.");
                                        return null;
                                    }
                                }
                            }
                            // Formats the pair as "home : away", for example [2, 1] becomes "2 :
                            // 1".
                            score = scoreArray.getInt(0) + " : " + scoreArray.getInt(1);
                        } else {
                            score = null;
                        }
                        Integer minute;
                        // isNull is true for both a missing key and a JSON null, so minute is
                        // optional. When present it must be 0 to 200 inclusive.
                        if (item.isNull("minute")) {
                            minute = null;
                        } else {
                            int minuteValue = item.getInt("minute");
                            if (minuteValue < 0 || minuteValue >= 201) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            minute = Integer.valueOf(minuteValue);
                        }
                        JSONArray marketsArray = item.getJSONArray("markets");
                        // At most five markets per item. An empty list is allowed and later marks
                        // the item as "missing".
                        if (!(marketsArray.length() <= 5)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        ArrayList marketList = ServerJsonUtils.toList(marketsArray);
                        ArrayList markets = new ArrayList(ListUtils.collectionSizeOrDefault(marketList, 10));
                        Iterator marketIterator = marketList.iterator();
                        while (marketIterator.hasNext()) {
                            JSONObject marketJson = (JSONObject) marketIterator.next();
                            String kind = marketJson.getString("kind");
                            // Null for a kind not in the table.
                            List outcomes = (List) MapFactory.get(kind, marketOutcomes);
                            JSONObject pricesJson = marketJson.getJSONObject("prices");
                            // Basketball and tennis allow only winner, asian_handicap and total.
                            // Other sports may use any listed kind except winner.
                            if (ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport)) {
                                // The kinds allowed for basketball and tennis are all in the
                                // table, so outcomes is non-null past this point for every sport.
                                if (!ListUtils.listOf(new String[]{"winner", "asian_handicap", "total"}).contains(kind)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                            } else if (outcomes == null || ObjectUtils.areEqual(kind, "winner")) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            // Basketball markets must describe full-match points including
                            // overtime. rules_version must equal the version BasketballRules gives
                            // for the item's own league, so each league is checked against its own
                            // rules.
                            if (ObjectUtils.areEqual(sport, "basketball") && (!ObjectUtils.areEqual(marketJson.getString("period"), "including_overtime") || !ObjectUtils.areEqual(marketJson.getString("metric"), "points") || !ObjectUtils.areEqual(marketJson.getString("subject"), "match") || !ObjectUtils.areEqual(marketJson.getString("rules_version"), BasketballRules.forLeague(item.getString("league_id")).rulesVersion))) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            // Tennis markets cover the full match. A winner market is measured in
                            // sets, and handicap and total markets in games.
                            if (ObjectUtils.areEqual(sport, "tennis") && (!ObjectUtils.areEqual(marketJson.getString("period"), "full_match") || !ObjectUtils.areEqual(marketJson.getString("metric"), ObjectUtils.areEqual(kind, "winner") ? "sets" : "games") || !ObjectUtils.areEqual(marketJson.getString("subject"), "match") || !ObjectUtils.areEqual(marketJson.getString("rules_version"), "tennis-live-whole-match-v1"))) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            Iterator<String> keys = pricesJson.keys();
                            Set priceKeys = CollectionUtils.toSet(Iterators.toIterable(keys));
                            // From contract version 4 on, markets without a line may list only some of their outcomes
                            boolean keysValid;
                            if (contractVersion >= 4 && !ListUtils.listOf(new String[]{"total", "asian_handicap"}).contains(kind)) {
                                // Example under version 4 or later: a 1x2 market with prices for
                                // HOME and AWAY only passes. Empty prices fail, and so does an
                                // unknown key such as "X".
                                keysValid = !priceKeys.isEmpty() && outcomes.containsAll(priceKeys);
                            } else {
                                // Before version 4, and for total and asian_handicap at any
                                // version, the price keys must equal the kind's full outcome set
                                // exactly.
                                keysValid = priceKeys.equals(CollectionUtils.toSet(outcomes));
                            }
                            if (!keysValid) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            String line = ServerJsonUtils.optString("line", marketJson);
                            // Kinds other than total and asian_handicap must not carry a line.
                            if (!ListUtils.listOf(new String[]{"total", "asian_handicap"}).contains(kind)) {
                                if (line != null) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                            } else if (line == null || !MiscUtils.matchesRegex("-?[0-9]{1,3}(\\.[0-9]{1,2})?", line)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            } else {
                                BigDecimal lineValue = new BigDecimal(line);
                                // The magnitude is capped at 999.75.
                                if (!(lineValue.abs().compareTo(new BigDecimal("999.75")) <= 0)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                // Lines must fall on quarter steps: 2.25 passes, while 2.1 leaves
                                // a remainder of 0.1 and fails.
                                if (lineValue.remainder(new BigDecimal("0.25")).signum() != 0) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                // Basketball and tennis lines, and football handicaps, must fall
                                // on half steps: 2.5 passes and 2.25 fails. Hockey handicaps and
                                // football totals keep quarter steps. A total must be positive, so
                                // 0 and -1.5 fail.
                                if ((ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport) || (ObjectUtils.areEqual(kind, "asian_handicap") && ObjectUtils.areEqual(sport, "football"))) && lineValue.remainder(new BigDecimal("0.5")).signum() != 0) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                } else if (ObjectUtils.areEqual(kind, "total") && lineValue.signum() <= 0) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                            }
                            // Keeps the table's outcome order: a winner market priced as {AWAY,
                            // HOME} is stored as HOME then AWAY.
                            ArrayList offeredOutcomes = new ArrayList();
                            for (Object outcome : outcomes) {
                                if (priceKeys.contains((String) outcome)) {
                                    offeredOutcomes.add(outcome);
                                }
                            }
                            ArrayList prices = new ArrayList(ListUtils.collectionSizeOrDefault(offeredOutcomes, 10));
                            for (Object offered : offeredOutcomes) {
                                String outcome = (String) offered;
                                String price = pricesJson.getString(outcome);
                                // The return value is not used and the raw price string is what
                                // PriceEntry stores. The third argument is true from contract
                                // version 4 on.
                                BetDecisionHelper.parsePrice(price, true, contractVersion >= 4);
                                prices.add(new PriceEntry(outcome, price));
                            }
                            // Same seconds-to-milliseconds conversion and bounds as
                            // getTimestampMillis, applied to each market's source_at.
                            long sourceAt = (long) (marketJson.getDouble("source_at") * 1000.0d);
                            if (!(0 < sourceAt && sourceAt <= serverTime + 2000L)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            boolean fresh;
                            // When present, fresh must be a JSON boolean; when absent it counts as
                            // false.
                            if (marketJson.has("fresh")) {
                                if (!(marketJson.get("fresh") instanceof Boolean)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                fresh = marketJson.getBoolean("fresh");
                            } else {
                                fresh = false;
                            }
                            boolean available;
                            // When absent, available counts as true.
                            if (marketJson.has("available")) {
                                if (!(marketJson.get("available") instanceof Boolean)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                available = marketJson.getBoolean("available");
                            } else {
                                available = true;
                            }
                            // A fresh but unavailable market passes false here, while available is
                            // also passed separately.
                            boolean freshAndAvailable = fresh && available;
                            markets.add(new Market(kind, line, prices, sourceAt, freshAndAvailable, available));
                        }
                        ArrayList kinds = new ArrayList(ListUtils.collectionSizeOrDefault(markets, 10));
                        for (Object market : markets) {
                            kinds.add(((Market) market).kind);
                        }
                        // Each kind may appear only once per item, so two total markets with
                        // different lines are rejected.
                        if (CollectionUtils.toSet(kinds).size() != markets.size()) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // observed_at and checked_at are required and must meet the same bounds as
                        // source_at.
                        long observedAt = getTimestampMillis(serverTime, "observed_at", item);
                        long checkedAt = getTimestampMillis(serverTime, "checked_at", item);
                        // Short label for the current phase of the match
                        String label;
                        if (sport.equals("basketball") || sport.equals("tennis")) {
                            // Basketball and tennis show the raw phase, or the status when there
                            // is no phase.
                            label = phase != null ? phase : status;
                        } else if (sport.equals("hockey")) {
                            // Hockey maps its phases to short tags, such as "intermission1" to
                            // "INT1" and "2" to "P2". A null phase stays "LIVE".
                            label = "LIVE";
                            if (phase != null) {
                                switch (phase) {
                                    case "intermission1":
                                        label = "INT1";
                                        break;
                                    case "intermission2":
                                        label = "INT2";
                                        break;
                                    case "1":
                                        label = "P1";
                                        break;
                                    case "2":
                                        label = "P2";
                                        break;
                                    case "3":
                                        label = "P3";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // Football maps "halftime" to "HT" and halves "1" and "2" to "1H" and
                            // "2H"; a null phase stays "LIVE".
                            label = "LIVE";
                            if (phase != null) {
                                switch (phase) {
                                    case "halftime":
                                        label = "HT";
                                        break;
                                    case "1":
                                        label = "1H";
                                        break;
                                    case "2":
                                        label = "2H";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // league, home and away must each be 1 to 100 characters long.
                        String league = getStringField("league", item);
                        String home = getStringField("home", item);
                        String away = getStringField("away", item);
                        String kickoffText = item.getString("kickoff");
                        // kickoff is a text timestamp converted by parseServerTime, unlike the
                        // numeric second-based fields.
                        long kickoff = ServerJsonUtils.parseServerTime(kickoffText);
                        String observedState;
                        // "missing" means the item passed validation but carried no markets.
                        if (markets.isEmpty()) {
                            observedState = "missing";
                        } else {
                            observedState = "observed";
                        }
                        // Newest sourceAt across the markets, or null when there are none. For
                        // values 1000, 3000 and 2000 it ends at 3000.
                        Long lastSourceAt = null;
                        for (Object market : markets) {
                            Long marketSourceAt = ((Market) market).sourceAt;
                            if (lastSourceAt == null || lastSourceAt.compareTo(marketSourceAt) < 0) {
                                lastSourceAt = marketSourceAt;
                            }
                        }
                        int marketCount = markets.size();
                        // Total number of stored prices over all markets.
                        int priceCount = 0;
                        for (Object market : markets) {
                            priceCount += ((Market) market).prices.size();
                        }
                        // optString without a default yields "" for a missing key, and that value
                        // is what normalizeLogoUrl receives.
                        String homeLogo = LogoUtils.normalizeLogoUrl(item.optString("home_logo_url"));
                        String awayLogo = LogoUtils.normalizeLogoUrl(item.optString("away_logo_url"));
                        // Team marks are kept only for basketball; getTeamMark returns null for
                        // other sports.
                        String homeMark = getTeamMark(item, sport, "home_mark");
                        String awayMark = getTeamMark(item, sport, "away_mark");
                        JSONObject tennisJson;
                        TennisScore tennisState;
                        // Tennis state is parsed only when the item is tennis and has a "tennis"
                        // object; otherwise it is null.
                        if (ObjectUtils.areEqual(sport, "tennis") && (tennisJson = item.optJSONObject("tennis")) != null) {
                            tennisState = UtilityHelpers.parseMatchState(tennisJson);
                        } else {
                            tennisState = null;
                        }
                        String tennisLeagueId = ObjectUtils.areEqual(sport, "tennis") ? item.getString("league_id") : null;
                        boolean displayUncertain = item.optBoolean("display_uncertain", false);
                        Long displayExpiresAt;
                        // display_expires_at is optional and given in seconds. It must be positive
                        // and at most 300000 ms after checkedAt: with checkedAt 1000000 the limit
                        // is 1300000.
                        if (item.has("display_expires_at") && !item.isNull("display_expires_at")) {
                            long expiresMillis = (long) (item.getDouble("display_expires_at") * 1000.0d);
                            if (expiresMillis <= 0 || expiresMillis > checkedAt + 300000L) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                            displayExpiresAt = Long.valueOf(expiresMillis);
                        } else {
                            displayExpiresAt = null;
                        }
                        String leagueId = ServerJsonUtils.optString("league_id", item);
                        LiveMatch matchInfo = new LiveMatch(id, league, home, away, kickoff, label, minute, null, score, observedAt, false, observedState, lastSourceAt, marketCount, priceCount, homeLogo, awayLogo, sport, homeMark, awayMark, tennisState, tennisLeagueId, displayUncertain, displayExpiresAt, leagueId);
                        // When tennis state is present, phase must be "set" plus its current set,
                        // and score must equal its sets joined with " : ". For example, currentSet
                        // 2 needs phase "set2". Items without a tennis object skip this check.
                        if (sport.equals("tennis") && tennisState != null && (!ObjectUtils.areEqual(phase, "set" + tennisState.currentSet) || !ObjectUtils.areEqual(score, ListOps.join(tennisState.sets, " : ", null, null, null, 62)))) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // line_state defaults to "not_received" and must be one of the five listed
                        // values.
                        String lineState = item.optString("line_state", "not_received");
                        if (!ListUtils.listOf(new String[]{"available", "suspended", "not_received", "not_connected", "unconfirmed"}).contains(lineState)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        long matchVersion;
                        // match_version is required and must be positive from contract version 2;
                        // earlier versions record 0.
                        if (contractVersion >= 2) {
                            matchVersion = item.getLong("match_version");
                            if (matchVersion <= 0) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        } else {
                            matchVersion = 0;
                        }
                        matches.add(new ViewQuoteMatch(matchInfo, status, checkedAt, ServerJsonUtils.optString("reason", item), markets, lineState, matchVersion));
                    }
                    // Match ids must be unique across the whole payload; a repeated id fails
                    // below.
                    ArrayList matchIds = new ArrayList(ListUtils.collectionSizeOrDefault(matches, 10));
                    Iterator matchIterator = matches.iterator();
                    while (matchIterator.hasNext()) {
                        matchIds.add(((ViewQuoteMatch) matchIterator.next()).match.id);
                    }
                    if (CollectionUtils.toSet(matchIds).size() != matches.size()) {
                        Errors.fail("Failed requirement.");
                        return null;
                    } else {
                        // connected was already checked to be a boolean, so getBoolean reads it
                        // without coercion.
                        return new LiveSnapshot(generation, sequence, serverTime, obj.getBoolean("connected"), matches);
                    }
                } else {
                    // Reached when server_time is not positive or connected is not a boolean.
                    Errors.fail("Failed requirement.");
                    return null;
                }
            } else {
                // Reached when acceptance_enabled is not false.
                Errors.fail("Failed requirement.");
                return null;
            }
        } else {
            // Reached for an unsupported contract version or a mode other than "quotes_view".
            Errors.fail("Failed requirement.");
            return null;
        }
    }
}
