/*
 * Turns server JSON responses into client model objects: pages of bets, ledger entries and
 * notifications, match lists with their markets, tournament result summaries and views, and member
 * records. Each method walks its array with an index loop, checks each element against fixed sets
 * of allowed values and maps it to a model. Any mismatch ends the whole parse through Errors.fail
 * with a code. Four of the methods first call ServerJsonUtils.checkContractVersion. parseBets
 * expects its matches list to hold Ranked objects, the type parseMatches builds, and uses them for
 * labels, status, kickoff and league when the bet JSON lacks them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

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

public final class BetResponseParser {
    /**
     * The class keeps no instance state; every method is static and works only on its arguments
     * and the static tables it reads, such as CityNames and TennisRules.
     */
    public static final BetResponseParser INSTANCE = new BetResponseParser();

    /**
     * Builds one BetEntry per element of response.bets, in server order, and pairs the list with
     * next_cursor in a ResultPage. Each bet is fully checked before its fields are copied, and a
     * single rejected bet ends the whole page rather than being skipped. matches must not be null,
     * because its iterator is requested for every bet. Each of its elements is cast to Ranked
     * during the search.
     */
    public static ResultPage parseBets(JSONObject response, List matches) throws JSONException {
        ServerJsonUtils.checkContractVersion(response);
        JSONArray betsArray = response.getJSONArray("bets");
        ArrayList betObjects = ServerJsonUtils.toList(betsArray);
        ArrayList bets = new ArrayList<>(ListUtils.collectionSizeOrDefault(betObjects, 10));
        int size = betObjects.size();
        int i = 0;
        while (i < size) {
            Object item = betObjects.get(i);
            i++;
            JSONObject bet = (JSONObject) item;
            JSONObject terms = bet.getJSONObject("accepted_terms");
            // Legacy bets may leave out market, so optJSONObject is used there and market can be
            // null. Every later read of market is behind a non-legacy check, and the outcome falls
            // back to a fixed value for legacy bets. A non-legacy bet without market throws
            // JSONException here.
            JSONObject market = terms.optBoolean("legacy", false) ? terms.optJSONObject("market") : terms.getJSONObject("market");
            String matchId = JsonFields.requireString("match_id", bet);
            // The same flag is read a second time here. It decides whether the terms come from the
            // market JSON or are an empty ServerMarketTerms built from nulls.
            boolean legacy = terms.optBoolean("legacy", false);
            ServerMarketTerms marketTerms;
            if (legacy) {
                marketTerms = new ServerMarketTerms(null, null, null, null, null, null, null, null, null, null, null, 65535);
            } else {
                // A missing sport is treated as football, both for parsing the market rules and,
                // through marketTerms.sport, for every sport branch below.
                String termsSport = terms.optString("sport", "football");
                marketTerms = RequestUtils.parseMarketRules(termsSport, market);
            }
            String marketType = marketTerms.marketType;
            Integer regulationMinutes = marketTerms.regulationMinutes;
            String leagueKey = marketTerms.basketballLeague;
            boolean live = marketTerms.live;
            String sport = marketTerms.sport;
            // Stays null except for live bets, where it is read from the contest object at the end
            // of the loop body.
            String contestDate = null;
            if (!legacy) {
                // The outcome must be one the parsed market terms accept. An outcome outside them
                // ends parsing with UNSUPPORTED_MARKET before any other source check runs.
                String outcome = market.getString("outcome");
                if (!marketTerms.isValidOutcome(outcome)) {
                    Errors.fail("UNSUPPORTED_MARKET");
                    return null;
                }
                // Pre-match bets are checked per sport against the provider, bookmaker and rule
                // versions that this sport's terms imply. Live bets take the separate branch
                // further down.
                if (!live) {
                    if (Intrinsics.areEqual(sport, "basketball")) {
                        // Basketball pre-match needs three things to match: the provider
                        // odds-api-io, a bookmaker_id equal to the bookmaker the terms report, and
                        // a league_key equal to the terms' basketball league.
                        if (!Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"), "odds-api-io")
                                || !Intrinsics.areEqual(terms.getJSONObject("source").getString("bookmaker_id"), marketTerms.getBookmaker())
                                || !Intrinsics.areEqual(terms.getJSONObject("basketball").getString("league_key"), leagueKey)) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                        // The format must match too. regulation_minutes must equal the terms'
                        // value, and periods must be exactly 4. If the terms have no regulation
                        // minutes, the bet is always rejected. For example, terms at 48 minutes
                        // and JSON at 40 fail.
                        int minutes = terms.getJSONObject("basketball").getInt("regulation_minutes");
                        if (regulationMinutes == null || minutes != regulationMinutes.intValue()
                                || terms.getJSONObject("basketball").getInt("periods") != 4) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                    } else if (Intrinsics.areEqual(sport, "esports")) {
                        if (!Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"), "odds-api-io")
                                || !Intrinsics.areEqual(terms.getJSONObject("source").getString("bookmaker_id"), marketTerms.getBookmaker())
                                || !Intrinsics.areEqual(terms.getJSONObject("esports").getString("discipline"), marketTerms.discipline)) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                        // The esports series must match the terms' best-of count and carry no map
                        // advantage. A bet on a best-of-3 series whose terms say 5, or with
                        // map_advantage 1, is rejected.
                        int bestOf = terms.getJSONObject("esports").getInt("best_of");
                        Integer seriesBestOf = marketTerms.seriesBestOf;
                        if (seriesBestOf == null || bestOf != seriesBestOf.intValue()
                                || terms.getJSONObject("esports").getInt("map_advantage") != 0) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                    } else if (Intrinsics.areEqual(sport, "tennis")) {
                        // The expected tennis bookmaker comes from the terms' rules version:
                        // tennis-1xbet-v1 gives 1xbet, and any other value, including null, gives
                        // Bet365. tennis.best_of is read and must be 3 only for correct_score
                        // markets.
                        if (!Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"), "odds-api-io")
                                || !Intrinsics.areEqual(terms.getJSONObject("source").getString("bookmaker_id"),
                                Intrinsics.areEqual(marketTerms.tennisRulesVersion, "tennis-1xbet-v1") ? "1xbet" : "Bet365")
                                || (Intrinsics.areEqual(marketType, "correct_score")
                                && terms.getJSONObject("tennis").getInt("best_of") != 3)) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                    } else {
                        // Football, hockey and any other sport are matched in a fixed order:
                        // expanded markets first, then line-based ones, then hockey, then the
                        // rest. Only the first matching case decides which market_rules_version
                        // and provider are required.
                        if (marketTerms.expanded) {
                            if (!Intrinsics.areEqual(market.optString("market_rules_version"), "bookmaker-market-v1")
                                    || !Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"),
                                    Intrinsics.areEqual(sport, "hockey") ? "api-hockey" : "api-football")) {
                                Errors.fail("UNSUPPORTED_MARKET");
                                return null;
                            }
                        } else if (marketTerms.isLineBased()) {
                            if (!Intrinsics.areEqual(market.optString("market_rules_version"), "handicap-score-v1")
                                    || !Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"),
                                    Intrinsics.areEqual(sport, "hockey") ? "api-hockey" : "api-football")) {
                                Errors.fail("UNSUPPORTED_MARKET");
                                return null;
                            }
                        } else if (Intrinsics.areEqual(sport, "hockey")) {
                            if (!Intrinsics.areEqual(market.optString("market_rules_version"), "hockey-marathon-v1")
                                    || !Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"), "api-hockey")) {
                                Errors.fail("UNSUPPORTED_MARKET");
                                return null;
                            }
                        } else if (!Intrinsics.areEqual(marketType, "1x2")
                                && !Intrinsics.areEqual(market.optString("market_rules_version"), "marathon-core-v1")) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                    }
                } else {
                    // A live bet must have mode live and the provider odds-api-io. Its bookmaker
                    // must be in the allowed set: only 1xbet for hockey, and Bet365 or 1xbet
                    // otherwise. Its live rules_version must equal what RulesVersions.forLive
                    // returns, with usa-nba passed only when the league key is nba.
                    if (!Intrinsics.areEqual(terms.getString("mode"), "live")
                            || !Intrinsics.areEqual(terms.getJSONObject("source").getString("provider"), "odds-api-io")
                            || !(Intrinsics.areEqual(sport, "hockey") ? ListUtils.listOf("1xbet") : ListUtils.listOf(new String[]{"Bet365", "1xbet"}))
                            .contains(terms.getJSONObject("source").getString("bookmaker_id"))
                            || !Intrinsics.areEqual(terms.getJSONObject("live").getString("rules_version"),
                            RulesVersions.forLive(sport, Intrinsics.areEqual(leagueKey, "nba") ? "usa-nba" : null))) {
                        Errors.fail("UNSUPPORTED_MARKET");
                        return null;
                    }
                    // Live basketball also checks the league, the regulation minutes and the
                    // discipline men-5x5. It then checks the format of the source semantics hash.
                    if (sport.equals("basketball")) {
                        if (!Intrinsics.areEqual(terms.getJSONObject("basketball").getString("league_key"), leagueKey)) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                        int minutes = terms.getJSONObject("basketball").getInt("regulation_minutes");
                        if (regulationMinutes == null || minutes != regulationMinutes.intValue()
                                || !Intrinsics.areEqual(terms.getJSONObject("basketball").getString("discipline"), "men-5x5")) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                        // matches() needs the whole string to be exactly 64 lowercase hex
                        // characters. An uppercase digest, or one with surrounding spaces, is
                        // rejected. The pattern is compiled again for each bet.
                        Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                        String semanticsHash = terms.getJSONObject("source").getString("source_semantics_sha256");
                        if (!pattern.matcher(semanticsHash).matches()) {
                            Errors.fail("UNSUPPORTED_MARKET");
                            return null;
                        }
                    }
                }
            }
            // For live tennis, the bookmaker picks the source rules version: Bet365 gives the
            // bet365 version, and any other bookmaker gives the 1xbet one. The tennis block must
            // state that version. The terms' settlement rule must then be the one tied to it.
            if (live && Intrinsics.areEqual(sport, "tennis")) {
                JSONObject sourceJson = terms.getJSONObject("source");
                JSONObject tennisJson = terms.getJSONObject("tennis");
                String sourceRulesVersion;
                if (Intrinsics.areEqual(sourceJson.getString("bookmaker_id"), "Bet365")) {
                    sourceRulesVersion = "tennis-live-bet365-v1";
                } else {
                    sourceRulesVersion = "tennis-live-1xbet-v1";
                }
                if (!Intrinsics.areEqual(tennisJson.getString("source_rules_version"), sourceRulesVersion)) {
                    Errors.fail("TENNIS_SETTLEMENT_RULE_MISMATCH");
                    return null;
                }
                String settlementRule = marketTerms.tennisSettlementRule;
                Set rules = TennisRules.SETTLEMENT_RULES;
                String expectedRule;
                // The Bet365 version requires retirement_void_v1 and the 1xbet version requires
                // first_set_awarded_v1. A bet whose terms carry the other rule fails with
                // TENNIS_SETTLEMENT_RULE_MISMATCH.
                if (sourceRulesVersion.equals("tennis-live-bet365-v1")) {
                    expectedRule = "retirement_void_v1";
                } else {
                    if (!sourceRulesVersion.equals("tennis-live-1xbet-v1")) {
                        Errors.fail("TENNIS_SETTLEMENT_RULE_UNKNOWN");
                        return null;
                    }
                    expectedRule = "first_set_awarded_v1";
                }
                if (!Intrinsics.areEqual(settlementRule, expectedRule)) {
                    Errors.fail("TENNIS_SETTLEMENT_RULE_MISMATCH");
                    return null;
                }
            }
            // Only these six statuses are known. Any other value, such as a new server status,
            // ends parsing with RESULT_STATUS_UNKNOWN.
            String status = bet.getString("status");
            if (!ListUtils.listOf(new String[]{"pending", "won", "lost", "refunded", "half_won", "half_lost"}).contains(status)) {
                Errors.fail("RESULT_STATUS_UNKNOWN");
                return null;
            }
            // A linear search for the first Ranked whose id equals the bet's match_id. found is
            // left null when none matches, and every fallback below then skips the Ranked source.
            Iterator iterator = matches.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Ranked) found).id.equals(matchId));
            Ranked ranked = (Ranked) found;
            // The embedded match object is optional. When present, its id must equal the bet's
            // match_id; otherwise parsing ends with MATCH_RESPONSE_MISMATCH.
            JSONObject matchJson = bet.optJSONObject("matches");
            if (matchJson != null) {
                if (!Intrinsics.areEqual(matchJson.getString("id"), matchId)) {
                    Errors.fail("MATCH_RESPONSE_MISMATCH");
                    return null;
                }
            } else {
                matchJson = null;
            }
            String matchStatus;
            // The status comes from the embedded match when it has one, then from the Ranked found
            // in matches, and is null otherwise.
            if (matchJson == null || (matchStatus = ServerJsonUtils.optString("status", matchJson)) == null) {
                if (ranked != null) {
                    matchStatus = ranked.status;
                } else {
                    matchStatus = null;
                }
            }
            String score;
            if (matchJson != null) {
                JSONObject finishedJson;
                // A score string is built only for finished matches with both scores non-null.
                // Scores must be 0 to 1000 for basketball and 0 to 99 otherwise. For example,
                // football 3 and 1 gives "3 : 1", and 3 and 100 fails with RESULT_SCORE_INVALID.
                if (Intrinsics.areEqual(matchStatus, "finished") && !matchJson.isNull("home_score") && !matchJson.isNull("away_score")) {
                    finishedJson = matchJson;
                } else {
                    finishedJson = null;
                }
                if (finishedJson != null) {
                    int homeScore = finishedJson.getInt("home_score");
                    int awayScore = finishedJson.getInt("away_score");
                    int maxScore;
                    if (Intrinsics.areEqual(sport, "basketball")) {
                        maxScore = 1000;
                    } else {
                        maxScore = 99;
                    }
                    if (homeScore < 0 || homeScore > maxScore || awayScore < 0 || awayScore > maxScore) {
                        Errors.fail("RESULT_SCORE_INVALID");
                        return null;
                    }
                    score = homeScore + " : " + awayScore;
                } else {
                    score = null;
                }
            } else {
                score = null;
            }
            String regularTimeScore;
            // Only basketball reads regular_time_score. Each side must be 0 to 1000, the same
            // range as the basketball full score, and the result uses the same "home : away"
            // format.
            if (Intrinsics.areEqual(sport, "basketball") && matchJson != null) {
                JSONObject regularJson = matchJson.optJSONObject("regular_time_score");
                if (regularJson != null) {
                    int homeScore = regularJson.getInt("home");
                    int awayScore = regularJson.getInt("away");
                    if (homeScore < 0 || homeScore >= 1001 || awayScore < 0 || awayScore >= 1001) {
                        Errors.fail("RESULT_SCORE_INVALID");
                        return null;
                    }
                    regularTimeScore = homeScore + " : " + awayScore;
                } else {
                    regularTimeScore = null;
                }
            } else {
                regularTimeScore = null;
            }
            String label;
            // The label is chosen in this order. First, for basketball, come city names looked up
            // by the home_id and away_id in the terms. Then comes the bet's match_label, then the
            // Ranked team names, and last a fixed prefix with the first eight characters of
            // matchId.
            if (Intrinsics.areEqual(sport, "basketball")) {
                JSONObject basketballJson = terms.optJSONObject("basketball");
                if (basketballJson != null) {
                    Map cityNames = CityNames.cityNames;
                    String homeId = ServerJsonUtils.optString("home_id", basketballJson);
                    Map names = CityNames.cityNames;
                    String homeName = (String) names.get(homeId);
                    // A missing mapping becomes an empty string, so the length check below keeps
                    // the city label only when both teams resolve. With one side resolved, the
                    // label falls through to match_label.
                    if (homeName == null) {
                        homeName = "";
                    }
                    String awayName = (String) names.get(ServerJsonUtils.optString("away_id", basketballJson));
                    if (awayName == null) {
                        awayName = "";
                    }
                    if (homeName.length() > 0 && awayName.length() > 0) {
                        label = JsonFields.join(homeName, " — ", awayName);
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if (label == null) {
                label = ServerJsonUtils.optString("match_label", bet);
                if (label == null) {
                    if (ranked != null) {
                        label = JsonFields.join(ranked.homeTeam, " — ", ranked.awayTeam);
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        // StringsKt.take returns the whole string when it is shorter than eight
                        // characters. An id such as ab12 is therefore used in full.
                        label = "Матч ".concat(StringsKt.take(matchId, 8));
                    }
                }
            }
            String finalScore;
            if (matchJson != null) {
                JSONObject finalJson = matchJson.optJSONObject("final_score");
                if (finalJson != null) {
                    int homeScore = finalJson.getInt("home");
                    int awayScore = finalJson.getInt("away");
                    // Each side of the final score must be from 0 to 1000 for basketball and 0 to
                    // 99 otherwise, the same range used for the finished score.
                    int finalLimit = Intrinsics.areEqual(sport, "basketball") ? 1001 : 100;
                    if (homeScore < 0 || homeScore >= finalLimit || awayScore < 0 || awayScore >= finalLimit) {
                        Errors.fail("RESULT_SCORE_INVALID");
                        return null;
                    }
                    finalScore = homeScore + " : " + awayScore;
                } else {
                    finalScore = null;
                }
            } else {
                finalScore = null;
            }
            String finishType;
            if (matchJson != null) {
                // finish_type is optional. When present, it must be FT, AOT or AP, and an unknown
                // value reuses the RESULT_STATUS_UNKNOWN code.
                finishType = ServerJsonUtils.optString("finish_type", matchJson);
                if (finishType != null) {
                    if (!ListUtils.listOf(new String[]{"FT", "AOT", "AP"}).contains(finishType)) {
                        Errors.fail("RESULT_STATUS_UNKNOWN");
                        return null;
                    }
                } else {
                    finishType = null;
                }
            } else {
                finishType = null;
            }
            String betId = JsonFields.requireString("id", bet);
            String tournamentId = JsonFields.requireString("tournament_id", terms);
            // Legacy bets have no market object, so their outcome is the fixed marker LEGACY
            // instead of a market outcome.
            String outcome = legacy ? "LEGACY" : market.getString("outcome");
            String price = terms.getString("price_decimal");
            // A bet counts as line-based for price parsing only when its terms are line-based and
            // not a special sport.
            boolean lineBased = marketTerms.isLineBased() && !marketTerms.isSpecialSport();
            boolean simpleLiveConsent;
            if (live) {
                JSONObject liveJson = terms.optJSONObject("live");
                if (Intrinsics.areEqual(liveJson != null ? liveJson.optString("consent_rules_version") : null, "live-simple-v1")) {
                    simpleLiveConsent = true;
                } else {
                    simpleLiveConsent = false;
                }
            } else {
                simpleLiveConsent = false;
            }
            // The return value is not stored. The BetEntry keeps price as the raw price_decimal
            // string.
            BetDecisionHelper.parsePrice(price, lineBased, simpleLiveConsent);
            int stake = bet.getInt("stake");
            long payout = bet.getLong("payout");
            String createdAtText = bet.getString("created_at");
            long createdAt = ServerJsonUtils.parseServerTime(createdAtText);
            String rulesVersion = terms.getString("rules_version");
            String bookmakerLabel = ServerJsonUtils.optString("bookmaker_label", bet);
            // The bet's own bookmaker_label is used first. Without it, a source in synthetic mode
            // gets a fixed training label, and any other source gets a numbered label from
            // bookmaker_id, with a dash when the id is absent. Without a source, a generic fixed
            // label is used.
            if (bookmakerLabel == null) {
                JSONObject sourceJson = terms.optJSONObject("source");
                if (sourceJson != null) {
                    bookmakerLabel = Intrinsics.areEqual(sourceJson.optString("mode"), "synthetic")
                            ? "Учебная линия"
                            : TextConcat.append("Источник №", sourceJson.optString("bookmaker_id", "—"));
                } else {
                    bookmakerLabel = null;
                }
                if (bookmakerLabel == null) {
                    bookmakerLabel = "Источник принятого прогноза";
                }
            }
            String idempotencyKey = bet.getString("idempotency_key");
            String quoteVersion = terms.getString("quote_version");
            String kickoffText;
            Long kickoff;
            // The kickoff prefers the embedded match's kickoff_at, then the Ranked startsAt, and
            // is null when neither exists.
            if (matchJson != null && (kickoffText = ServerJsonUtils.optString("kickoff_at", matchJson)) != null) {
                kickoff = ServerJsonUtils.parseServerTime(kickoffText);
            } else if (ranked == null) {
                kickoff = null;
            } else {
                kickoff = ranked.startsAt;
            }
            // league, unlike status and kickoff, prefers the Ranked match over the embedded one.
            // resultReview goes the other way and prefers the embedded flag, defaulting to false.
            String league = ranked != null ? ranked.league : matchJson != null ? ServerJsonUtils.optString("league", matchJson) : null;
            boolean resultReview = matchJson != null ? matchJson.optBoolean("result_review", false) : ranked != null ? ranked.resultReview : false;
            String liveScore;
            if (live) {
                // A live score must be an array of exactly two integers, each 0 to 99. For
                // example, [2, 1] becomes "2 : 1", while [2, 100] or a three-element array ends
                // parsing.
                JSONArray scoreArray = terms.getJSONObject("live").getJSONArray("score");
                if (scoreArray.length() != 2) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
                // The loop visits indices 0 and 1 and checks both values before the string is
                // built from them.
                IntProgression indices = new IntRange(0, 1);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator indexIterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator progression = (IntProgressionIterator) indexIterator;
                        if (!progression.hasNext()) {
                            break;
                        }
                        int value = scoreArray.getInt(progression.nextInt());
                        if (value < 0 || value >= 100) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                    }
                }
                liveScore = scoreArray.getInt(0) + " : " + scoreArray.getInt(1);
            } else {
                liveScore = null;
            }
            if (live) {
                // Live bets must carry contest.contest_date. For every other bet, contestDate
                // stays null.
                contestDate = terms.getJSONObject("contest").getString("contest_date");
            }
            // Constructor order matters here: the two team-derived strings come before outcome and
            // price, and the three score strings come after matchStatus. Swapping any same-typed
            // argument would compile but store the wrong value.
            bets.add(new BetEntry(betId, tournamentId, matchId, label, outcome, price, stake, payout, status, createdAt,
                    rulesVersion, bookmakerLabel, idempotencyKey, quoteVersion, legacy, marketTerms, kickoff, league,
                    matchStatus, score, finalScore, finishType, resultReview, regularTimeScore, liveScore, contestDate));
        }
        // next_cursor is optional and stays null when the response has none. It is passed through
        // unchanged with the page.
        String nextCursor = ServerJsonUtils.optString("next_cursor", response);
        return new ResultPage(bets, nextCursor);
    }

    /**
     * Maps each element of response.ledger to a BetLedgerEntry in server order, with no check
     * across entries. id, kind, amount_signed, balance_after and created_at are required,
     * settlement_revision_id is optional, and next_cursor is passed through with the page.
     */
    public static ResultPage parseLedger(JSONObject response) throws JSONException {
        ServerJsonUtils.checkContractVersion(response);
        JSONArray ledgerArray = response.getJSONArray("ledger");
        ArrayList entryObjects = ServerJsonUtils.toList(ledgerArray);
        ArrayList entries = new ArrayList<>(ListUtils.collectionSizeOrDefault(entryObjects, 10));
        int size = entryObjects.size();
        int i = 0;
        while (i < size) {
            Object item = entryObjects.get(i);
            i++;
            JSONObject json = (JSONObject) item;
            entries.add(new BetLedgerEntry(JsonFields.requireString("id", json), json.getString("kind"),
                    json.getLong("amount_signed"), json.getLong("balance_after"), JsonFields.requireTimestamp("created_at", json),
                    ServerJsonUtils.optString("settlement_revision_id", json)));
        }
        String nextCursor = ServerJsonUtils.optString("next_cursor", response);
        return new ResultPage(entries, nextCursor);
    }

    /**
     * Builds one Ranked per item, checking source scope, market completeness and uniqueness, and
     * the match format. The result is sorted. contestDetails may be null, and then no competition
     * id is enforced. data_mode is checked before any item is read, so an unknown mode fails even
     * with a valid item list.
     */
    public static List parseMatches(JSONObject response, ContestDetails contestDetails) throws JSONException {
        ServerJsonUtils.checkContractVersion(response);
        if (ListUtils.listOf(new String[]{"synthetic", "real", "qualified"}).contains(response.optString("data_mode"))) {
            ArrayList items = JsonFields.requireArray("items", response);
            int capacity = ListUtils.collectionSizeOrDefault(items, 10);
            ArrayList matches = new ArrayList<>(capacity);
            int size = items.size();
            int i = 0;
            while (i < size) {
                Object item = items.get(i);
                i++;
                JSONObject match = (JSONObject) item;
                String sport = match.optString("sport", "football");
                String source = match.optString("source", "api-football");
                // The name identity is kept only when its source, sport, matchId and eventId all
                // equal the match's own fields. A mismatch drops it without an error, and this
                // disables city names and team ids for the match.
                JSONObject nameIdentity = match.optJSONObject("name_identity");
                if (nameIdentity == null || !Intrinsics.areEqual(nameIdentity.optString("source"), source) || !Intrinsics.areEqual(nameIdentity.optString("sport"), sport)
                        || !Intrinsics.areEqual(nameIdentity.optString("matchId"), match.optString("match_id"))
                        || !Intrinsics.areEqual(nameIdentity.optString("eventId"), match.optString("event_id"))) {
                    nameIdentity = null;
                }
                // Each sport allows exactly one source, and an unknown sport maps to null. For
                // example, hockey reported from api-football, or a sport outside these five, ends
                // parsing with SOURCE_SCOPE_REJECTED.
                String expectedSource;
                if (sport != null) {
                    switch (sport) {
                        case "esports":
                            expectedSource = "odds-api-io";
                            break;
                        case "hockey":
                            expectedSource = "api-hockey";
                            break;
                        case "tennis":
                            expectedSource = "odds-api-io";
                            break;
                        case "football":
                            expectedSource = "api-football";
                            break;
                        case "basketball":
                            expectedSource = "odds-api-io";
                            break;
                        default:
                            expectedSource = null;
                            break;
                    }
                } else {
                    expectedSource = null;
                }
                if (!Intrinsics.areEqual(source, expectedSource)) {
                    Errors.fail("SOURCE_SCOPE_REJECTED");
                    return null;
                }
                JSONArray marketsArray = match.optJSONArray("markets");
                List markets;
                if (marketsArray != null) {
                    ArrayList marketObjects = ServerJsonUtils.toList(marketsArray);
                    int marketCapacity = ListUtils.collectionSizeOrDefault(marketObjects, 10);
                    ArrayList parsedMarkets = new ArrayList<>(marketCapacity);
                    int marketCount = marketObjects.size();
                    int j = 0;
                    while (j < marketCount) {
                        Object marketItem = marketObjects.get(j);
                        j++;
                        JSONObject marketJson = (JSONObject) marketItem;
                        // Each market is parsed with the match's sport. When the parsed terms
                        // report a different sport, the block below is skipped and parsing ends
                        // with SOURCE_SCOPE_REJECTED. When they agree, the block either continues
                        // with the next market or ends with QUOTE_SET_UNAVAILABLE.
                        ServerMarketTerms terms = RequestUtils.parseMarketRules(sport, marketJson);
                        String termsSport = terms.sport;
                        if (Intrinsics.areEqual(termsSport, sport)) {
                            boolean available = marketJson.getBoolean("available");
                            boolean routed = Intrinsics.areEqual(ServerJsonUtils.optString("routing_version", marketJson), "bookmaker-routing-v1");
                            JSONArray selectionsArray = marketJson.getJSONArray("selections");
                            // The third argument is true only for markets without the
                            // bookmaker-routing-v1 routing version.
                            List selections = PaddingModifiers.parseSelections(selectionsArray, terms, !routed);
                            // Routed markets must name exactly one bookmaker and one source for all selections.
                            checkSources: {
                                if (routed) {
                                    if (!selections.isEmpty()) {
                                        Iterator iterator = selections.iterator();
                                        while (iterator.hasNext()) {
                                            if (((Payload) iterator.next()).bookmakerId == null) {
                                                Errors.fail("SOURCE_SET_INVALID");
                                                return null;
                                            }
                                        }
                                    }
                                    int keysCapacity = ListUtils.collectionSizeOrDefault(selections, 10);
                                    ArrayList sourceKeys = new ArrayList<>(keysCapacity);
                                    Iterator iterator = selections.iterator();
                                    while (iterator.hasNext()) {
                                        sourceKeys.add(((Payload) iterator.next()).sourceKey);
                                    }
                                    if (CollectionUtils.toSet(sourceKeys).size() <= 1) {
                                        int idsCapacity = ListUtils.collectionSizeOrDefault(selections, 10);
                                        ArrayList bookmakerIds = new ArrayList<>(idsCapacity);
                                        Iterator idIterator = selections.iterator();
                                        while (idIterator.hasNext()) {
                                            bookmakerIds.add(((Payload) idIterator.next()).bookmakerId);
                                        }
                                        if (CollectionUtils.toSet(bookmakerIds).size() <= 1) {
                                            break checkSources;
                                        }
                                    }
                                    Errors.fail("SOURCE_SET_INVALID");
                                    return null;
                                }
                            }
                            // A market with more than 1000 selections is never kept and falls
                            // through to QUOTE_SET_UNAVAILABLE.
                            if (selections.size() <= 1000) {
                                boolean complete;
                                // An available market must be complete. For non-tennis
                                // correct_score this means at least one selection. Otherwise the
                                // selection outcomes must equal terms.getOutcomes() position by
                                // position, so the same outcomes in another order fail. An
                                // unavailable market must have no selections.
                                if (available) {
                                    if (Intrinsics.areEqual(terms.marketType, "correct_score") && !Intrinsics.areEqual(termsSport, "tennis")) {
                                        complete = !selections.isEmpty();
                                    } else {
                                        int outcomesCapacity = ListUtils.collectionSizeOrDefault(selections, 10);
                                        ArrayList outcomes = new ArrayList<>(outcomesCapacity);
                                        Iterator iterator = selections.iterator();
                                        while (iterator.hasNext()) {
                                            outcomes.add(((Payload) iterator.next()).outcome);
                                        }
                                        complete = outcomes.equals(terms.getOutcomes());
                                    }
                                } else {
                                    complete = selections.isEmpty();
                                }
                                if (complete) {
                                    // market_id is read only after the completeness check, so a
                                    // missing id does not matter for markets that are rejected
                                    // first.
                                    String marketId = JsonFields.requireString("market_id", marketJson);
                                    String unavailableReason = ServerJsonUtils.optString("unavailable_reason", marketJson);
                                    List displayPrices = PaddingModifiers.parseDisplayPrices(marketJson.optJSONArray("display_prices"), terms);
                                    parsedMarkets.add(new Bet(marketId, terms, available, unavailableReason, selections, displayPrices));
                                    continue;
                                }
                            }
                            Errors.fail("QUOTE_SET_UNAVAILABLE");
                            return null;
                        }
                        Errors.fail("SOURCE_SCOPE_REJECTED");
                        return null;
                    }
                    // More than 1000 parsed markets is reported with the same DUPLICATE_MARKET
                    // code as the uniqueness checks below.
                    if (parsedMarkets.size() > 1000) {
                        Errors.fail("DUPLICATE_MARKET");
                        return null;
                    }
                    int idsCapacity = ListUtils.collectionSizeOrDefault(parsedMarkets, 10);
                    ArrayList marketIds = new ArrayList<>(idsCapacity);
                    int idsSize = parsedMarkets.size();
                    int k = 0;
                    while (k < idsSize) {
                        Object marketItem = parsedMarkets.get(k);
                        k++;
                        marketIds.add(((Bet) marketItem).id);
                    }
                    // Uniqueness is checked by comparing set size with list size. For example,
                    // market ids [m1, m2, m1] give a set of two against three markets and fail.
                    if (CollectionUtils.toSet(marketIds).size() != parsedMarkets.size()) {
                        Errors.fail("DUPLICATE_MARKET");
                        return null;
                    }
                    int termsCapacity = ListUtils.collectionSizeOrDefault(parsedMarkets, 10);
                    ArrayList marketTerms = new ArrayList<>(termsCapacity);
                    int termsSize = parsedMarkets.size();
                    int m = 0;
                    while (m < termsSize) {
                        Object marketItem = parsedMarkets.get(m);
                        m++;
                        marketTerms.add(((Bet) marketItem).terms);
                    }
                    // Two markets whose terms are equal, as ServerMarketTerms defines equality,
                    // also count as duplicates, even with different market ids.
                    if (CollectionUtils.toSet(marketTerms).size() != parsedMarkets.size()) {
                        Errors.fail("DUPLICATE_MARKET");
                        return null;
                    }
                    // All selections of all markets are flattened so that quoteVersion and key are
                    // unique across the whole match, not just within one market.
                    ArrayList allSelections = new ArrayList<>();
                    int allSize = parsedMarkets.size();
                    int n = 0;
                    while (n < allSize) {
                        Object marketItem = parsedMarkets.get(n);
                        n++;
                        CollectionUtils.addAll(allSelections, ((Bet) marketItem).selections);
                    }
                    int versionsCapacity = ListUtils.collectionSizeOrDefault(allSelections, 10);
                    ArrayList quoteVersions = new ArrayList<>(versionsCapacity);
                    int versionsSize = allSelections.size();
                    int q = 0;
                    while (q < versionsSize) {
                        Object selectionItem = allSelections.get(q);
                        q++;
                        quoteVersions.add(((Payload) selectionItem).quoteVersion);
                    }
                    if (CollectionUtils.toSet(quoteVersions).size() != allSelections.size()) {
                        Errors.fail("DUPLICATE_QUOTE");
                        return null;
                    }
                    int keysCapacity = ListUtils.collectionSizeOrDefault(allSelections, 10);
                    ArrayList keys = new ArrayList<>(keysCapacity);
                    int keysSize = allSelections.size();
                    int r = 0;
                    while (r < keysSize) {
                        Object selectionItem = allSelections.get(r);
                        r++;
                        keys.add(((Payload) selectionItem).key);
                    }
                    if (CollectionUtils.toSet(keys).size() != allSelections.size()) {
                        Errors.fail("DUPLICATE_QUOTE");
                        return null;
                    }
                    // The markets are ordered by a chain of nested SwitchComparator instances
                    // around a SortComparator. The ordering keys are defined in those classes.
                    SortComparator selector = new SortComparator(14);
                    SwitchComparator firstOrder = new SwitchComparator(1, selector);
                    SwitchComparator secondOrder = new SwitchComparator(2, firstOrder);
                    SwitchComparator thirdOrder = new SwitchComparator(3, secondOrder);
                    markets = ListOps.sortedWith(parsedMarkets, new SwitchComparator(4, thirdOrder));
                } else {
                    markets = null;
                }
                // The empty list serves as the default for both markets and displayPrices. When
                // there is no markets array, markets becomes this empty list, and basketball
                // matches keep it as their display prices.
                List displayPrices = EmptyLists.EMPTY;
                if (markets == null) {
                    markets = displayPrices;
                }
                List selections;
                // Without a markets array, the top-level selections are parsed with empty terms.
                // With one, the match's selections are the sorted markets' selections joined in
                // market order.
                if (marketsArray == null) {
                    JSONArray selectionsArray = match.getJSONArray("selections");
                    selections = PaddingModifiers.parseSelections(selectionsArray,
                            new ServerMarketTerms(null, null, null, null, null, null, null, null, null, null, null, 65535), false);
                } else {
                    selections = new ArrayList<>();
                    Iterator iterator = markets.iterator();
                    while (iterator.hasNext()) {
                        CollectionUtils.addAll(selections, ((Bet) iterator.next()).selections);
                    }
                }
                boolean available = match.getBoolean("available");
                if (marketsArray != null) {
                    // With a markets array, the top-level selections array must be present and
                    // empty. The match's available flag must also equal whether any market is
                    // available. For example, all markets unavailable but available set to true
                    // fails with QUOTE_SET_UNAVAILABLE.
                    if (match.getJSONArray("selections").length() != 0) {
                        Errors.fail("QUOTE_SET_UNAVAILABLE");
                        return null;
                    }
                    boolean anyAvailable;
                    findAvailable: {
                        noneFound: {
                            if (!markets.isEmpty()) {
                                Iterator iterator = markets.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneFound;
                                    }
                                } while (!((Bet) iterator.next()).available);
                                anyAvailable = true;
                                break findAvailable;
                            }
                        }
                        anyAvailable = false;
                    }
                    if (available != anyAvailable) {
                        Errors.fail("QUOTE_SET_UNAVAILABLE");
                        return null;
                    }
                } else if (available) {
                    int outcomesCapacity = ListUtils.collectionSizeOrDefault(selections, 10);
                    ArrayList outcomes = new ArrayList<>(outcomesCapacity);
                    Iterator iterator = selections.iterator();
                    while (iterator.hasNext()) {
                        outcomes.add(((Payload) iterator.next()).outcome);
                    }
                    if (!outcomes.equals(new ServerMarketTerms(null, null, null, null, null, null, null, null, null, null, null, 65535)
                            .getOutcomes())) {
                        Errors.fail("QUOTE_SET_UNAVAILABLE");
                        return null;
                    }
                }
                // Match-level display prices are parsed for every sport except basketball. Esports
                // uses winner terms with the match's discipline, best_of and a rules version built
                // from the discipline, for example cs2-bet365-series-v1. Tennis uses winner terms
                // in sets, and other sports use empty terms.
                if (!Intrinsics.areEqual(sport, "basketball")) {
                    JSONArray displayPricesArray = match.optJSONArray("display_prices");
                    ServerMarketTerms displayTerms;
                    if (Intrinsics.areEqual(sport, "esports")) {
                        String discipline = match.getString("discipline");
                        Integer bestOf = match.getInt("best_of");
                        String rulesVersion = Strings.concat(match.getString("discipline"), "-bet365-series-v1");
                        displayTerms = new ServerMarketTerms("winner", null, "esports", "full_match", "maps", discipline, bestOf,
                                rulesVersion, null, null, null, 63686);
                    } else {
                        displayTerms = Intrinsics.areEqual(sport, "tennis")
                                ? new ServerMarketTerms("winner", null, "tennis", "full_match", "sets", null, null, null, null, null,
                                null, 65478)
                                : new ServerMarketTerms(null, null, null, null, null, null, null, null, null, null, null, 65535);
                    }
                    displayPrices = PaddingModifiers.parseDisplayPrices(displayPricesArray, displayTerms);
                }
                // Basketball must be men-5x5 in nba or euroleague, with 48 regulation minutes for
                // nba and 40 for euroleague. Every market's terms must then name the same league
                // and minutes; otherwise parsing ends with COMPETITION_MISMATCH.
                if (Intrinsics.areEqual(sport, "basketball")) {
                    if (!Intrinsics.areEqual(match.getString("discipline"), "men-5x5")
                            || !ListUtils.listOf(new String[]{"nba", "euroleague"}).contains(match.getString("league_key"))) {
                        Errors.fail("MATCH_FORMAT_CHANGED");
                        return null;
                    }
                    if (match.getInt("regulation_minutes")
                            != (Intrinsics.areEqual(match.getString("league_key"), "nba") ? 48 : 40)) {
                        Errors.fail("MATCH_FORMAT_CHANGED");
                        return null;
                    }
                    if (!markets.isEmpty()) {
                        for (Bet bet : (List<Bet>) markets) {
                            if (Intrinsics.areEqual(bet.terms.basketballLeague, match.getString("league_key"))) {
                                Integer regulationMinutes = bet.terms.regulationMinutes;
                                int minutes = match.getInt("regulation_minutes");
                                if (regulationMinutes != null && regulationMinutes.intValue() == minutes) {
                                    continue;
                                }
                            }
                            Errors.fail("COMPETITION_MISMATCH");
                            return null;
                        }
                    }
                }
                // Esports must be cs2 or dota2 with best_of 1, 3 or 5. Every market's terms must
                // carry the same discipline and series length; otherwise parsing ends with
                // DISCIPLINE_MISMATCH.
                if (Intrinsics.areEqual(sport, "esports")) {
                    if (!ListUtils.listOf(new String[]{"cs2", "dota2"}).contains(match.getString("discipline"))
                            || !ListUtils.listOf(new Integer[]{1, 3, 5}).contains(match.getInt("best_of"))) {
                        Errors.fail("MATCH_FORMAT_CHANGED");
                        return null;
                    }
                    if (!markets.isEmpty()) {
                        for (Bet bet : (List<Bet>) markets) {
                            if (Intrinsics.areEqual(bet.terms.discipline, match.getString("discipline"))) {
                                Integer seriesBestOf = bet.terms.seriesBestOf;
                                int bestOf = match.getInt("best_of");
                                if (seriesBestOf != null && seriesBestOf.intValue() == bestOf) {
                                    continue;
                                }
                            }
                            Errors.fail("DISCIPLINE_MISMATCH");
                            return null;
                        }
                    }
                }
                String expectedCompetitionId;
                if (contestDetails != null) {
                    // The expected competition id is looked up in contestDetails.matchLabels by
                    // the match's match_id. It is null when there are no contest details or no
                    // entry.
                    expectedCompetitionId = (String) contestDetails.matchLabels.get(match.getString("match_id"));
                } else {
                    expectedCompetitionId = null;
                }
                JSONObject competition = match.optJSONObject("competition");
                String competitionName;
                if (competition != null) {
                    // A present competition must carry the expected id when one is known. Its name
                    // must be 1 to 100 characters with no ISO control characters. A 101-character
                    // name, or one holding a newline, ends parsing.
                    if (expectedCompetitionId != null && !Intrinsics.areEqual(competition.getString("id"), expectedCompetitionId)) {
                        Errors.fail("COMPETITION_MISMATCH");
                        return null;
                    }
                    competitionName = competition.getString("name");
                    int length = competitionName.length();
                    if (1 > length || length >= 101) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    for (int c = 0; c < competitionName.length(); c++) {
                        if (Character.isISOControl(competitionName.charAt(c))) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                    }
                } else if (Intrinsics.areEqual(expectedCompetitionId, "235")) {
                    competitionName = "РПЛ";
                } else if (Intrinsics.areEqual(expectedCompetitionId, "39")) {
                    competitionName = "АПЛ";
                } else {
                    competitionName = Intrinsics.areEqual(response.optString("data_mode"), "synthetic")
                            ? "Учебная лига"
                            : "Футбол";
                }
                String matchId = JsonFields.requireString("match_id", match);
                String eventId = JsonFields.requireString("event_id", match);
                String home;
                if (Intrinsics.areEqual(sport, "basketball")) {
                    Map cityNames = CityNames.cityNames;
                    String homeId;
                    if (nameIdentity != null) {
                        homeId = ServerJsonUtils.optString("homeId", nameIdentity);
                    } else {
                        homeId = null;
                    }
                    // The fallback name is read before the city lookup, so home and away are
                    // required even when the name identity resolves to a city name.
                    String homeFallback = match.getString("home");
                    // The city name for the identity's homeId wins over the raw name. A dropped
                    // identity gives a null key, and the raw name is then used.
                    home = (String) CityNames.cityNames.get(homeId);
                    if (home == null) {
                        home = homeFallback;
                    }
                } else {
                    home = match.getString("home");
                }
                String away;
                if (Intrinsics.areEqual(sport, "basketball")) {
                    Map cityNames = CityNames.cityNames;
                    String awayId = nameIdentity != null ? ServerJsonUtils.optString("awayId", nameIdentity) : null;
                    String awayFallback = match.getString("away");
                    away = (String) CityNames.cityNames.get(awayId);
                    if (away == null) {
                        away = awayFallback;
                    }
                } else {
                    away = match.getString("away");
                }
                String kickoffText = match.getString("kickoff_at");
                // kickoff_at and status are required for every match. The timestamps below are
                // parsed only when present and stay null otherwise.
                long kickoff = ServerJsonUtils.parseServerTime(kickoffText);
                String status = match.getString("status");
                String unavailableReason = ServerJsonUtils.optString("unavailable_reason", match);
                String observedText = ServerJsonUtils.optString("fixture_observed_at", match);
                Long observedAt = observedText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(observedText)) : null;
                JSONObject feedStatusJson = match.optJSONObject("feed_status");
                FeedStatus feedStatus;
                // Each of the four feed-status times is optional on its own. A missing feed_status
                // object makes the whole FeedStatus null.
                if (feedStatusJson != null) {
                    String sourceUpdateText = ServerJsonUtils.optString("last_source_update", feedStatusJson);
                    Long lastSourceUpdate = sourceUpdateText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(sourceUpdateText)) : null;
                    String validatedText = ServerJsonUtils.optString("last_validated_at", feedStatusJson);
                    Long lastValidatedAt = validatedText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(validatedText)) : null;
                    String nextCheckText = ServerJsonUtils.optString("next_check_at", feedStatusJson);
                    Long nextCheckAt = nextCheckText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(nextCheckText)) : null;
                    String receivedText = ServerJsonUtils.optString("last_received_at", feedStatusJson);
                    Long lastReceivedAt = receivedText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(receivedText)) : null;
                    feedStatus = new FeedStatus(lastSourceUpdate, lastValidatedAt, nextCheckAt, lastReceivedAt);
                } else {
                    feedStatus = null;
                }
                String admissionText = ServerJsonUtils.optString("admission_closes_at", match);
                Long admissionClosesAt = admissionText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(admissionText)) : null;
                String homeLogo = TypefaceCompatBase.normalizeLogoUrl(match.optString("home_logo_url"));
                String awayLogo = TypefaceCompatBase.normalizeLogoUrl(match.optString("away_logo_url"));
                JSONObject competitionJson = match.optJSONObject("competition");
                String competitionId = competitionJson != null ? ServerJsonUtils.optString("id", competitionJson) : null;
                String leagueLogoText = match.optString("league_logo_url");
                // A league logo URL is kept only when LogoUtils.validator matches it; otherwise
                // the match carries no league logo. Team logos always go through normalizeLogoUrl
                // instead.
                String leagueLogo = leagueLogoText != null && LogoUtils.validator.matches(leagueLogoText) ? leagueLogoText : null;
                // discipline is required for esports and basketball, best_of only for esports, and
                // league_key and regulation_minutes only for basketball. Other sports store null
                // for these fields.
                String discipline = ListUtils.listOf(new String[]{"esports", "basketball"}).contains(sport) ? match.getString("discipline")
                        : null;
                Integer bestOf = sport.equals("esports") ? Integer.valueOf(match.getInt("best_of")) : null;
                // Team URLs use the identity's team ids. These are null when the identity was
                // dropped, and buildTeamUrl receives that null.
                String homeTeamUrl = TypefaceCompatBase.buildTeamUrl(source, sport, ServerJsonUtils.optString("discipline", match),
                        nameIdentity != null ? ServerJsonUtils.optString("homeId", nameIdentity) : null);
                String awayTeamUrl = TypefaceCompatBase.buildTeamUrl(source, sport, ServerJsonUtils.optString("discipline", match),
                        nameIdentity != null ? ServerJsonUtils.optString("awayId", nameIdentity) : null);
                String leagueKey = sport.equals("basketball") ? match.getString("league_key") : null;
                Integer regulationMinutes = sport.equals("basketball") ? Integer.valueOf(match.getInt("regulation_minutes")) : null;
                boolean resultReview = match.optBoolean("result_review", false);
                // priceCount sums the display prices of the markets only, not the match-level
                // display prices. For example, two markets with 3 and 2 prices give 5.
                int marketCount = markets.size();
                Iterator iterator = markets.iterator();
                int priceCount = 0;
                while (iterator.hasNext()) {
                    priceCount = ((Bet) iterator.next()).displayPrices.size() + priceCount;
                }
                matches.add(new Ranked(matchId, eventId, home, away, kickoff, competitionName, status, available,
                        unavailableReason, observedAt, selections, feedStatus, displayPrices, admissionClosesAt, homeLogo,
                        awayLogo, markets, sport, source, competitionId, leagueLogo, null, marketCount, priceCount, null,
                        discipline, bestOf, homeTeamUrl, awayTeamUrl, leagueKey, regulationMinutes, resultReview));
            }
            SortComparator selector = new SortComparator(20);
            // The whole match list is sorted once more with a second comparator chain before it is
            // returned.
            return ListOps.sortedWith(matches, new SwitchComparator(12, selector));
        }
        // Reached when data_mode is missing, in which case optString yields an empty string, or is
        // not one of the three known modes.
        Errors.fail("DATA_MODE_UNKNOWN");
        return null;
    }

    /**
     * Maps each element of response.notifications to a Notification in server order. id, title,
     * body and created_at are required, and next_cursor is passed through with the page.
     */
    public static ResultPage<Notification> parseNotifications(JSONObject response) throws JSONException {
        ServerJsonUtils.checkContractVersion(response);
        JSONArray notificationsArray = response.getJSONArray("notifications");
        ArrayList notificationObjects = ServerJsonUtils.toList(notificationsArray);
        ArrayList notifications = new ArrayList<>(ListUtils.collectionSizeOrDefault(notificationObjects, 10));
        int size = notificationObjects.size();
        int i = 0;
        while (i < size) {
            Object item = notificationObjects.get(i);
            i++;
            JSONObject json = (JSONObject) item;
            // The tournament id, snapshot id, kind and division are optional. A missing kind
            // becomes an empty string, not null.
            notifications.add(new Notification(JsonFields.requireString("id", json), json.getString("title"),
                    json.getString("body"), JsonFields.requireTimestamp("created_at", json),
                    ServerJsonUtils.optString("tournament_id", json), ServerJsonUtils.optString("snapshot_id", json),
                    json.optString("kind"), ServerJsonUtils.optString("division", json)));
        }
        String nextCursor = ServerJsonUtils.optString("next_cursor", response);
        return new ResultPage(notifications, nextCursor);
    }

    /**
     * What ContestCongratsFetcher checks of a tournament's results-v2 page: its status, the
     * division it ranks and whether it was cancelled, voided, disputed or hidden. Guess: the four
     * flags' keys, which no other file reads.
     */
    public static ResultsSummary parseResults(String tournamentId, JSONObject payload) throws JSONException {
        // All seven keys are required and nothing has a default: getString and getBoolean throw
        // JSONException when a key is missing or cannot be read as that type. No contract version
        // check is made here.
        return new ResultsSummary(tournamentId, payload.getString("status"), payload.getString("division"),
                payload.getBoolean("cancelled"), payload.getBoolean("voided"), payload.getBoolean("disputed"),
                payload.getBoolean("hidden"));
    }

    /**
     * Builds a ResultView from one results page. result_status is checked before
     * turnover_tiebreak, so an unknown status fails with RESULT_STATUS_UNKNOWN even when the
     * tiebreak flag is set. No contract version check is made here.
     */
    public static ResultView parseResult(String tournamentId, JSONObject payload) throws JSONException {
        if (ListUtils.listOf(new String[]{"provisional", "preliminary", "final", "cancelled"})
                .contains(payload.getString("result_status"))) {
            // A result that uses the turnover tiebreak is not parsed and ends with
            // RULES_VERSION_REQUIRED.
            if (!payload.getBoolean("turnover_tiebreak")) {
                String snapshotId = ServerJsonUtils.optString("snapshot_id", payload);
                // version may be JSON null, and is then stored as null instead of throwing. The
                // four boolean flags that follow are required.
                Integer version = payload.isNull("version") ? null : Integer.valueOf(payload.getInt("version"));
                String resultStatus = payload.getString("result_status");
                boolean superseded = payload.getBoolean("superseded");
                boolean reviewOpen = payload.getBoolean("review_open");
                boolean settlementPaused = payload.getBoolean("settlement_paused");
                boolean prizePaused = payload.getBoolean("prize_paused");
                String claimsCloseText = ServerJsonUtils.optString("claims_close_at", payload);
                Long claimsCloseAt = claimsCloseText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(claimsCloseText)) : null;
                String prizeHoldText = ServerJsonUtils.optString("prize_hold_until", payload);
                Long prizeHoldUntil = prizeHoldText != null ? Long.valueOf(ServerJsonUtils.parseServerTime(prizeHoldText)) : null;
                int pendingBets = payload.getInt("pending_bets");
                int unresolvedEvents = payload.getInt("unresolved_events");
                JSONObject ownPrizeJson = payload.optJSONObject("own_prize");
                OwnPrize ownPrize;
                // own_prize is optional. When present, its amount, state and hold_until time are
                // all required.
                if (ownPrizeJson != null) {
                    long amountMinor = ownPrizeJson.getLong("amount_minor");
                    String state = ownPrizeJson.getString("state");
                    String holdUntilText = ownPrizeJson.getString("hold_until");
                    long holdUntil = ServerJsonUtils.parseServerTime(holdUntilText);
                    ownPrize = new OwnPrize(amountMinor, holdUntil, state);
                } else {
                    ownPrize = null;
                }
                ArrayList entryObjects = JsonFields.requireArray("entries", payload);
                int capacity = ListUtils.collectionSizeOrDefault(entryObjects, 10);
                ArrayList leaders = new ArrayList<>(capacity);
                int size = entryObjects.size();
                int i = 0;
                while (i < size) {
                    Object item = entryObjects.get(i);
                    i++;
                    // Each leaderboard entry needs user_id, current_bank, eligible and pending.
                    // nickname falls back to a fixed participant label, and place may be null for
                    // unranked entries.
                    JSONObject entry = (JSONObject) item;
                    String userId = JsonFields.requireString("user_id", entry);
                    String nickname = entry.optString("nickname", "Участник");
                    long currentBank = entry.getLong("current_bank");
                    boolean eligible = entry.getBoolean("eligible");
                    Integer place = entry.isNull("place") ? null : Integer.valueOf(entry.getInt("place"));
                    int pending = entry.getInt("pending");
                    leaders.add(new ServerLeader(userId, nickname, currentBank, eligible, place, pending));
                }
                String nextCursor = ServerJsonUtils.optString("next_cursor", payload);
                boolean testOnly = payload.getBoolean("test_only");
                return new ResultView(tournamentId, snapshotId, version, resultStatus, superseded, reviewOpen,
                        settlementPaused, prizePaused, claimsCloseAt, prizeHoldUntil, pendingBets, unresolvedEvents,
                        ownPrize, leaders, nextCursor, testOnly);
            }
            Errors.fail("RULES_VERSION_REQUIRED");
            return null;
        }
        Errors.fail("RESULT_STATUS_UNKNOWN");
        return null;
    }

    /**
     * Maps a member DTO to a Member. id, role and membership_status are required. nickname and
     * rules_version are optional, and the display name falls back to a fixed participant label.
     */
    public static Member parseMember(JSONObject dto) throws JSONException {
        String id = JsonFields.requireString("id", dto);
        String nickname = ServerJsonUtils.optString("nickname", dto);
        String displayName = dto.optString("telegram_display_name", "Участник");
        String role = dto.getString("role");
        String membershipStatus = dto.getString("membership_status");
        String rulesVersion = ServerJsonUtils.optString("rules_version", dto);
        // isNull is also true for a missing key, so adultAccepted is true only when
        // adult_accepted_at is present and not JSON null.
        boolean adultAccepted = !dto.isNull("adult_accepted_at");
        String participationState = dto.optString("participation_state", "active");
        // A missing participation_state counts as active. Any value outside the four known states
        // ends parsing with INVALID_ACCOUNT_STATUS.
        if (ListUtils.listOf(new String[]{"active", "device_required", "review_required", "banned"}).contains(participationState)) {
            return new Member(id, nickname, displayName, role, membershipStatus, rulesVersion, adultAccepted, participationState);
        }
        Errors.fail("INVALID_ACCOUNT_STATUS");
        return null;
    }
}
