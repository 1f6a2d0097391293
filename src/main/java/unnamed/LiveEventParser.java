/*
 * Validates a live-events JSON response and converts it into a LiveResponse for one owner. It
 * gates on the contract version, checks the owner, then parses the days, then each item with its
 * markets, selections and optional state, and finally the pending operations and consent modes.
 * Many rules depend on json's contract_version, which is read again wherever a rule differs by
 * version. Each rule that fails calls Errors.fail with a code and then returns null. Price parsing
 * writes into a cache held by ValidationUtils and is done under a lock on
 * ValidationUtils.INSTANCE.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Regex;

import kotlin.ranges.IntRange;

import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.IntProgression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LiveEventParser {
    /**
     * Kotlin's Regex.matches needs the whole input to fit, so this accepts only the digit shape
     * yyyy-mm-dd; it does not check the calendar, so "2024-13-45" passes.
     */
    public static final Regex DATE_PATTERN = new Regex("\\d{4}-\\d{2}-\\d{2}");

    /**
     * Accepts contract versions 1 to 8, and each version needs its own rules_version: 8 needs v4,
     * 7 needs v3, 6 needs v2, 4 and 5 need the multisport v1 string, and 1 to 3 need the football
     * v1 string. Versions 0 and 9 or more fail with CONTRACT_UPGRADE_REQUIRED, as does any
     * mismatched string.
     */
    public static void checkContractVersion(JSONObject json) throws JSONException {
        int version = json.getInt("contract_version");
        if (1 <= version && version < 9 && ObjectUtils.areEqual(json.getString("rules_version"), version == 8 ? "qualified-multisport-live-v4" : version == 7 ? "qualified-multisport-live-v3" : version == 6 ? "qualified-multisport-live-v2" : version >= 4 ? "multisport-live-regulation-v1" : "football-live-regulation-v1")) {
            // From version 3 the consent rules version must match as well: "live-simple-v1" for
            // versions 5 and up, "lr01-v1" for versions 3 and 4.
            if (version >= 3 && !ObjectUtils.areEqual(json.getString("consent_rules_version"), version >= 5 ? "live-simple-v1" : "lr01-v1")) {
                Errors.fail("CONTRACT_UPGRADE_REQUIRED");
            }
            // Reached only when every version string matched; all other paths end in the failure
            // below.
            return;
        }
        Errors.fail("CONTRACT_UPGRADE_REQUIRED");
    }

    /**
     * Builds the result in stages, and each stage must pass before the next one starts: the
     * version gate, the owner check, the days, the items (capped at 2000), uniqueness across
     * items, the pending operation ids and the consent flag.
     */
    public static LiveResponse parseLiveEvents(String ownerId, JSONObject json) throws JSONException {
        // Calling getClass on a null ownerId throws a NullPointerException, so a null owner fails
        // before any JSON is read.
        ownerId.getClass();
        // The version is checked first because the later version-dependent branches assume a value
        // from 1 to 8.
        LiveEventParser.checkContractVersion(json);
        // The response must belong to the caller's owner; a mismatch ends in ACCOUNT_CHANGED in
        // the else branch.
        if (ObjectUtils.areEqual(json.getString("owner_id"), ownerId)) {
            long serverTime = JsonFields.requireTimestamp("server_time", json);
            List rawDays = JsonFields.requireArray("days", json);
            List days = new ArrayList(ListUtils.collectionSizeOrDefault(rawDays, 10));
            for (Object rawDay : rawDays) {
                JSONObject o = (JSONObject) rawDay;
                // The date shape is checked before any other field of the day is read, so a day
                // with a bad date fails even if its other fields are fine.
                if (!LiveEventParser.DATE_PATTERN.matches(o.getString("contest_date"))) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
                String dayTournamentId = JsonFields.requireString("tournament_id", o);
                String contestDate = o.getString("contest_date");
                String publicationId = o.getString("publication_id");
                // Publication ids go through the same validator as the pending operation ids
                // below.
                OperationIdValidator.validate(publicationId);
                // org.json's isNull is true both for an explicit null and for a missing key, so
                // either gives a null balance rather than an exception.
                days.add(new DayEntry(dayTournamentId, contestDate, publicationId, o.getBoolean("joined"), o.isNull("balance") ? null : Long.valueOf(o.getLong("balance")), o.getBoolean("join_available")));
            }
            LiveEventParser.checkContractVersion(json);
            // The size cap is checked on the raw array before any item is parsed: 2000 items pass,
            // 2001 fail with LIVE_RESPONSE_TOO_LARGE.
            if (json.getJSONArray("items").length() > 2000) {
                Errors.fail("LIVE_RESPONSE_TOO_LARGE");
                return null;
            }
            List rawItems = JsonFields.requireArray("items", json);
            List items = new ArrayList(ListUtils.collectionSizeOrDefault(rawItems, 10));
            for (Object rawItem : rawItems) {
                JSONObject item = (JSONObject) rawItem;
                // Before contract version 4, items carry no sport field and every item is treated
                // as football.
                String sport = json.getInt("contract_version") >= 4 ? item.getString("sport") : "football";
                // Football and hockey are allowed at every version, basketball from version 6 and
                // tennis from version 7. For example, a tennis item under version 6 fails with
                // UNSUPPORTED_SPORT.
                if (!ListUtils.listOf(new String[]{"football", "hockey"}).contains(sport)
                        && (json.getInt("contract_version") < 6 || !ObjectUtils.areEqual(sport, "basketball"))
                        && (json.getInt("contract_version") < 7 || !ObjectUtils.areEqual(sport, "tennis"))) {
                    Errors.fail("UNSUPPORTED_SPORT");
                    return null;
                }
                String leagueId = ServerJsonUtils.optString("league_id", item);
                // A basketball league_id, when present, must be one of two ids, and the second is
                // accepted only from version 8. A missing league_id passes this check.
                if (ObjectUtils.areEqual(sport, "basketball") && leagueId != null && !leagueId.equals("international-euroleague")
                        && (!leagueId.equals("usa-nba") || json.getInt("contract_version") < 8)) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
                // From version 4, each item carries its own rules version, which must equal the
                // one RulesVersions gives for this sport and league.
                if (json.getInt("contract_version") >= 4) {
                    if (!ObjectUtils.areEqual(item.getString("rules_version"), RulesVersions.forLive(sport, leagueId))) {
                        Errors.fail("RULES_VERSION_REQUIRED");
                        return null;
                    }
                }
                String matchId = item.getString("match_id");
                // The match and tournament ids are checked before they form the uniqueness key
                // used after the item loop.
                ValidationUtils.requireValidIdentifier(matchId);
                String tournamentId = item.getString("tournament_id");
                ValidationUtils.requireValidIdentifier(tournamentId);
                String home = item.getString("home");
                home.getClass();
                String away = item.getString("away");
                away.getClass();
                String league = item.getString("league");
                league.getClass();
                // The kickoff string is turned into a long through the same server-time parser
                // used for observed_at.
                long kickoff = ServerJsonUtils.parseServerTime(item.getString("kickoff"));
                List rawMarkets = JsonFields.requireArray("markets", item);
                List markets = new ArrayList(ListUtils.collectionSizeOrDefault(rawMarkets, 10));
                for (Object rawMarket : rawMarkets) {
                    JSONObject market = (JSONObject) rawMarket;
                    String type = market.getString("kind");
                    List allowedTypes;
                    // Basketball and tennis share a three-kind market set; football and hockey use
                    // a five-kind set that adds 1x2, double_chance and btts.
                    if (ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport)) {
                        allowedTypes = ListUtils.listOf(new String[]{"winner", "asian_handicap", "total"});
                    } else {
                        allowedTypes = ListUtils.listOf(new String[]{"1x2", "double_chance", "btts", "asian_handicap", "total"});
                    }
                    if (!allowedTypes.contains(type)) {
                        Errors.fail("UNSUPPORTED_MARKET");
                        return null;
                    }
                    // Basketball markets must be full-match points including overtime, with the
                    // rules version taken from BasketballRules for this item's league.
                    if (ObjectUtils.areEqual(sport, "basketball") && (!ObjectUtils.areEqual(market.getString("period"), "including_overtime")
                            || !ObjectUtils.areEqual(market.getString("metric"), "points")
                            || !ObjectUtils.areEqual(market.getString("subject"), "match")
                            || !ObjectUtils.areEqual(market.getString("rules_version"), BasketballRules.forLeague(leagueId).rulesVersion))) {
                        Errors.fail("RULES_VERSION_REQUIRED");
                        return null;
                    }
                    // Tennis markets must cover the full match. Winner markets count sets and the
                    // other kinds count games, and the rules version is fixed.
                    if (ObjectUtils.areEqual(sport, "tennis") && (!ObjectUtils.areEqual(market.getString("period"), "full_match")
                            || !ObjectUtils.areEqual(market.getString("metric"), ObjectUtils.areEqual(type, "winner") ? "sets" : "games")
                            || !ObjectUtils.areEqual(market.getString("subject"), "match")
                            || !ObjectUtils.areEqual(market.getString("rules_version"), "tennis-live-whole-match-v1"))) {
                        Errors.fail("RULES_VERSION_REQUIRED");
                        return null;
                    }
                    String line = ServerJsonUtils.optString("line", market);
                    ServerMarketTerms terms;
                    // A handicap or total market without a line gets no terms; its outcomes then
                    // fall back to the fixed pairs below, and its available selections fail the
                    // later check that needs terms.
                    if (ListUtils.listOf(new String[]{"asian_handicap", "total"}).contains(type) && line == null) {
                        terms = null;
                    } else {
                        // Terms come from the shared ValidationUtils instance, keyed by kind,
                        // line, sport and league.
                        terms = ValidationUtils.INSTANCE.getOrCreateMatchInfo(type, line, sport, leagueId);
                        if (sport.equals("tennis")) {
                            // Tennis terms carry the market's settlement rule.
                            String settlementRule = ServerJsonUtils.optString("settlement_rule", market);
                            // Copies every field of the fetched terms so an object can be rebuilt
                            // with the market's settlement rule as its last argument. That rule
                            // may be null, and a null rule later rejects any priced tennis
                            // selection.
                            String marketType = terms.marketType;
                            String subject = terms.subject;
                            String termsLine = terms.line;
                            String sport2 = terms.sport;
                            String period = terms.period;
                            String metric = terms.metric;
                            boolean isQualified = terms.expanded;
                            String tennisRulesVersion = terms.tennisRulesVersion;
                            String tournamentKind = terms.discipline;
                            Integer bestOf = terms.seriesBestOf;
                            String esportsRulesVersion = terms.esportsRulesVersion;
                            String basketballLeague = terms.basketballLeague;
                            Integer regulationMinutes = terms.regulationMinutes;
                            String basketballRulesVersion = terms.basketballRulesVersion;
                            boolean isLive = terms.live;
                            // These getClass calls throw a NullPointerException if any of the
                            // listed term fields is null, before the rebuilt object is made.
                            marketType.getClass();
                            subject.getClass();
                            sport2.getClass();
                            period.getClass();
                            metric.getClass();
                            tennisRulesVersion.getClass();
                            esportsRulesVersion.getClass();
                            basketballRulesVersion.getClass();
                            terms = new ServerMarketTerms(marketType, subject, termsLine, sport2, period, metric, isQualified, tennisRulesVersion, tournamentKind, bestOf, esportsRulesVersion, basketballLeague, regulationMinutes, basketballRulesVersion, isLive, settlementRule);
                        }
                    }
                    // The terms version is optional but must pass the hash check when present;
                    // available selections need it below.
                    String termsVersion = ServerJsonUtils.optString("terms_version", market);
                    if (termsVersion != null) {
                        if (!ValidationUtils.isValidHash(termsVersion)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                    }
                    // The score is optional, but when present it must have exactly two entries,
                    // each valid for the sport. It is stored as text, so [2, 1] becomes "2 : 1".
                    JSONArray scoreArray = market.optJSONArray("score");
                    String score = null;
                    if (scoreArray != null) {
                        if (scoreArray.length() != 2) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // The closed range 0..1 walks both score entries, so each one is checked
                        // before the text is built.
                        IntProgression indices = IntProgression.Companion.fromClosedRange(0, 1, 1);
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator iterator = indices.iterator();
                            while (true) {
                                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                                if (!indexIterator.hasNext()) {
                                    break;
                                }
                                int index = indexIterator.nextInt();
                                Object value = scoreArray.get(index);
                                if (!ValidationUtils.isValidScore(value, sport)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                        score = scoreArray.getInt(0) + " : " + scoreArray.getInt(1);
                    }
                    // When terms exist they give the outcomes. Otherwise only handicap or total
                    // without a line get here: total gives OVER/UNDER and asian_handicap gives
                    // HOME/AWAY.
                    List validOutcomes = terms != null ? terms.getOutcomes() : ListUtils.listOf(ObjectUtils.areEqual(type, "total") ? new String[]{"OVER", "UNDER"} : new String[]{"HOME", "AWAY"});
                    List rawSelections = JsonFields.requireArray("selections", market);
                    List selections = new ArrayList(ListUtils.collectionSizeOrDefault(rawSelections, 10));
                    for (Object rawSelection : rawSelections) {
                        JSONObject selection = (JSONObject) rawSelection;
                        // The price is optional. The selection stores the raw string; the parsed
                        // value goes only into the cache.
                        String price = ServerJsonUtils.optString("price", selection);
                        if (price != null) {
                            boolean isContractV5 = json.getInt("contract_version") >= 5;
                            // Parses the price once per format and keeps it in the shared cache.
                            synchronized (ValidationUtils.INSTANCE) {
                                PriceCache priceCache = ValidationUtils.cacheA;
                                if ((Long) priceCache.get(isContractV5 + ":" + price) == null) {
                                    long parsedPrice = BetDecisionHelper.parsePrice(price, true, isContractV5);
                                    priceCache.put(isContractV5 + ":" + price, parsedPrice);
                                }
                            }
                        }
                        String outcome = selection.getString("outcome");
                        // Each outcome must belong to the market's expected set; whether every
                        // expected outcome is covered is checked after the loop.
                        if (!validOutcomes.contains(outcome)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        String unavailableReason = ServerJsonUtils.optString("unavailable_reason", selection);
                        // A priced tennis selection needs a settlement rule in its terms; missing
                        // terms count as a missing rule.
                        if (ObjectUtils.areEqual(sport, "tennis") && price != null && (terms != null ? terms.tennisSettlementRule : null) == null) {
                            Errors.fail("TENNIS_SETTLEMENT_RULE_REQUIRED");
                            return null;
                        }
                        // A selection with no unavailable_reason must have a price, unless it is a
                        // basketball or tennis selection in wait_control, and its market must have
                        // a terms version, terms and a score. For example, a priced football
                        // selection in a market without a score fails here.
                        if (unavailableReason == null && (price == null && (!ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport)
                                || !ObjectUtils.areEqual(ServerJsonUtils.optString("admission_state", selection), "wait_control"))
                                || (termsVersion == null || terms == null || score == null))) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // The offer version is optional but must be a valid hash when given.
                        String offerVersion = ServerJsonUtils.optString("offer_version", selection);
                        if (offerVersion != null) {
                            if (!ValidationUtils.isValidHash(offerVersion)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                        // From version 3, every available selection must carry an offer version.
                        if (json.getInt("contract_version") >= 3 && unavailableReason == null && offerVersion == null) {
                            Errors.fail("OFFER_VERSION_REQUIRED");
                            return null;
                        }
                        String admissionState = ServerJsonUtils.optString("admission_state", selection);
                        // From version 5, admission_state must be ready, wait_control or blocked,
                        // so a missing state fails. It must be blocked exactly when
                        // unavailable_reason is present: blocked with no reason fails, and ready
                        // with a reason fails.
                        if (json.getInt("contract_version") >= 5 && (!CollectionUtils.contains(ListUtils.listOf(new String[]{"ready", "wait_control", "blocked"}), admissionState)
                                || ObjectUtils.areEqual(admissionState, "blocked") != (unavailableReason != null))) {
                            Errors.fail("LIVE_ADMISSION_INVALID");
                            return null;
                        }
                        // This applies at every version: a priced basketball or tennis selection
                        // must be ready, so before version 5 a priced one with no admission state
                        // also fails here.
                        if (ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport) && !ObjectUtils.areEqual(admissionState, "ready") && price != null) {
                            Errors.fail("LIVE_ADMISSION_INVALID");
                            return null;
                        }
                        Long maxStake = null;
                        // A null max_stake counts as absent. A given value must lie from 0 to
                        // 2147483647, the int range, so 2147483648 fails.
                        if (selection.has("max_stake") && !selection.isNull("max_stake")) {
                            long stake = selection.getLong("max_stake");
                            maxStake = stake;
                            if (0L > stake || stake >= 2147483648L) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                        String selectionId = selection.getString("selection_id");
                        ValidationUtils.requireValidIdentifier(selectionId);
                        selections.add(new SelectionInput(selectionId, outcome, price, unavailableReason, offerVersion, admissionState, maxStake));
                    }
                    // Selection ids and outcomes must be unique, and the outcomes must match the expected set.
                    List selectionIds = new ArrayList(ListUtils.collectionSizeOrDefault(selections, 10));
                    for (Object parsedSelection : selections) {
                        selectionIds.add(((SelectionInput) parsedSelection).selectionId);
                    }
                    if (CollectionUtils.distinct(selectionIds).size() != selections.size()) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    // Outcomes must be unique too, so no outcome is quoted twice.
                    List outcomes = new ArrayList(ListUtils.collectionSizeOrDefault(selections, 10));
                    for (Object parsedSelection : selections) {
                        outcomes.add(((SelectionInput) parsedSelection).outcome);
                    }
                    if (CollectionUtils.distinct(outcomes).size() != selections.size()) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    // With outcomes already unique, equal sets mean each expected outcome appears
                    // exactly once. A total market quoting only OVER fails with
                    // QUOTE_SET_UNAVAILABLE.
                    List quotedOutcomes = new ArrayList(ListUtils.collectionSizeOrDefault(selections, 10));
                    for (Object parsedSelection : selections) {
                        quotedOutcomes.add(((SelectionInput) parsedSelection).outcome);
                    }
                    if (!CollectionUtils.toSet(quotedOutcomes).equals(CollectionUtils.toSet(validOutcomes))) {
                        Errors.fail("QUOTE_SET_UNAVAILABLE");
                        return null;
                    }
                    JSONObject clock = market.optJSONObject("clock");
                    String phase = ServerJsonUtils.optString("phase", market);
                    String marketClock;
                    // The market clock label comes from a helper for tennis, basketball and
                    // hockey. Football uses a fixed label at halftime, and otherwise a minute from
                    // the clock object.
                    if (ObjectUtils.areEqual(sport, "tennis")) {
                        marketClock = FlagsKt.tennisLabel(phase);
                    } else if (ObjectUtils.areEqual(sport, "basketball")) {
                        marketClock = BasketballRules.phaseLabel(phase);
                    } else if (ObjectUtils.areEqual(sport, "hockey")) {
                        Object rawMinute = clock != null ? clock.opt("minute") : null;
                        // The minute is read through toString and toIntOrNull, so both JSON
                        // numbers and numeric strings work, while other text gives null.
                        Integer minute = rawMinute != null ? Strings.toIntOrNull(rawMinute.toString()) : null;
                        marketClock = CoroutineRunner.formatClock(phase, minute);
                    } else if (ObjectUtils.areEqual(phase, "halftime")) {
                        marketClock = "Перерыв";
                    } else if (clock != null) {
                        Object rawMinute = clock.opt("minute");
                        Integer minute = rawMinute != null ? Strings.toIntOrNull(rawMinute.toString()) : null;
                        // Football market minutes outside 0 to 130 are dropped: 67 shows as "67′",
                        // and 131 gives no label.
                        if (minute != null && (minute.intValue() < 0 || minute.intValue() >= 131)) {
                            minute = null;
                        }
                        marketClock = minute != null ? minute.intValue() + "′" : null;
                    } else {
                        marketClock = null;
                    }
                    String marketId = market.getString("market_id");
                    ValidationUtils.requireValidIdentifier(marketId);
                    markets.add(new MarketInput(marketId, type, termsVersion, terms, score, phase, marketClock, selections));
                }
                StateInput state;
                // Items have a state object only from version 2; for version 1 the state stays
                // null.
                if (json.getInt("contract_version") >= 2) {
                    JSONObject stateJson = item.getJSONObject("state");
                    stateJson.getClass();
                    // The state score follows the same rules as the market score: exactly two
                    // entries, each valid for the sport, formatted as "h : a".
                    JSONArray stateScoreArray = stateJson.optJSONArray("score");
                    String stateScore = null;
                    if (stateScoreArray != null) {
                        if (stateScoreArray.length() != 2) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        IntProgression indices = IntProgression.Companion.fromClosedRange(0, 1, 1);
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator iterator = indices.iterator();
                            while (true) {
                                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                                if (!indexIterator.hasNext()) {
                                    break;
                                }
                                int index = indexIterator.nextInt();
                                Object value = stateScoreArray.get(index);
                                if (!ValidationUtils.isValidScore(value, sport)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                        stateScore = stateScoreArray.getInt(0) + " : " + stateScoreArray.getInt(1);
                    }
                    String statePhase = ServerJsonUtils.optString("phase", stateJson);
                    // An absent phase is allowed. A given phase must be valid for the sport:
                    // tennis and basketball use their helpers, hockey allows periods 1 to 3 and
                    // two intermissions, and football allows 1, 2 and halftime.
                    if (statePhase != null) {
                        if (sport.equals("tennis") ? !FlagsKt.isTennisPhase(statePhase)
                                : sport.equals("basketball") ? !BasketballRules.isValidPhase(statePhase)
                                : !ListUtils.listOf(sport.equals("hockey") ? new String[]{"1", "2", "3", "intermission1", "intermission2"} : new String[]{"1", "2", "halftime"}).contains(statePhase)) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                    }
                    JSONObject stateClock = stateJson.optJSONObject("clock");
                    String label;
                    if (sport.equals("tennis")) {
                        label = FlagsKt.tennisLabel(statePhase);
                    } else if (sport.equals("basketball")) {
                        label = BasketballRules.phaseLabel(statePhase);
                    } else if (sport.equals("hockey")) {
                        Object rawMinute = stateClock != null ? stateClock.opt("minute") : null;
                        Integer minute = rawMinute != null ? Strings.toIntOrNull(rawMinute.toString()) : null;
                        label = CoroutineRunner.formatClock(statePhase, minute);
                    } else if (ObjectUtils.areEqual(statePhase, "halftime")) {
                        label = "Перерыв";
                    } else if (stateClock != null) {
                        Object rawMinute = stateClock.opt("minute");
                        Integer minute = rawMinute != null ? Strings.toIntOrNull(rawMinute.toString()) : null;
                        // State minutes allow a wider range, 0 to 200, than the market clock's 0
                        // to 130.
                        if (minute != null && (minute.intValue() < 0 || minute.intValue() >= 201)) {
                            minute = null;
                        }
                        if (minute != null) {
                            Object rawExtra = stateClock.opt("extra");
                            Integer extra = rawExtra != null ? Strings.toIntOrNull(rawExtra.toString()) : null;
                            // Added time counts only from 1 to 200: minute 90 with extra 3 gives
                            // "90+3′", while extra 0 is dropped and gives "90′".
                            if (extra != null && (1 > extra.intValue() || extra.intValue() >= 201)) {
                                extra = null;
                            }
                            label = extra != null ? minute.intValue() + "+" + extra + "′" : minute.intValue() + "′";
                        } else {
                            label = null;
                        }
                    } else {
                        label = null;
                    }
                    // The status and fresh flag are required; observed_at is optional and, when
                    // present, goes through the server-time parser.
                    String status = stateJson.getString("status");
                    status.getClass();
                    boolean fresh = stateJson.getBoolean("fresh");
                    String observedAt = ServerJsonUtils.optString("observed_at", stateJson);
                    Long observedAtTime = observedAt != null ? Long.valueOf(ServerJsonUtils.parseServerTime(observedAt)) : null;
                    String rawStatus = ServerJsonUtils.optString("raw_status", stateJson);
                    TennisScore tennisState;
                    JSONObject tennisJson;
                    // A tennis score is parsed only for tennis items whose state clock holds a
                    // tennis object.
                    if (sport.equals("tennis") && stateClock != null && (tennisJson = stateClock.optJSONObject("tennis")) != null) {
                        tennisState = UtilityHelpers.parseMatchState(tennisJson);
                    } else {
                        tennisState = null;
                    }
                    state = new StateInput(status, stateScore, statePhase, label, fresh, observedAtTime, rawStatus, tennisState);
                } else {
                    state = null;
                }
                String viewEventId = ServerJsonUtils.optString("view_event_id", item);
                if (viewEventId != null) {
                    // A view event id is optional. For hockey, basketball and tennis it is checked
                    // against the sport name, a colon and 1 to 15 digits with no leading zero,
                    // such as "hockey:123"; football uses the bare digits, such as "123".
                    if (!MiscUtils.matchesRegex(ListUtils.listOf(new String[]{"hockey", "basketball", "tennis"}).contains(sport)
                            ? sport.concat(":[1-9][0-9]{0,14}") : "[1-9][0-9]{0,14}", viewEventId)) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                }
                items.add(new EventInput(matchId, tournamentId, home, away, league, kickoff, markets, state, viewEventId, sport, leagueId));
            }
            // Items are keyed by the match and tournament pair, so the same match may appear under
            // two tournaments but not twice under one.
            List eventKeys = new ArrayList(ListUtils.collectionSizeOrDefault(items, 10));
            for (Object parsedItem : items) {
                EventInput event = (EventInput) parsedItem;
                eventKeys.add(new Pair(event.matchId, event.tournamentId));
            }
            if (CollectionUtils.distinct(eventKeys).size() != items.size()) {
                Errors.fail("Failed requirement.");
                return null;
            }
            // Each pending operation id is validated and kept in the response's order; this code
            // does not check for duplicates.
            List pendingOperations = JsonFields.requireArray("pending_operations", json);
            List operationIds = new ArrayList(ListUtils.collectionSizeOrDefault(pendingOperations, 10));
            for (Object pendingOperation : pendingOperations) {
                String operationId = ((JSONObject) pendingOperation).getString("operation_id");
                OperationIdValidator.validate(operationId);
                operationIds.add(operationId);
            }
            // consent_modes is optional. The flag becomes true at the first entry equal to "any"
            // and the loop stops there; an absent array leaves it false.
            JSONArray consentModes = json.optJSONArray("consent_modes");
            boolean hasAnyConsent = false;
            if (consentModes != null) {
                IntProgression indices = MathUtils.range(0, consentModes.length());
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                        if (!indexIterator.hasNext()) {
                            break;
                        }
                        if (ObjectUtils.areEqual(consentModes.optString(indexIterator.nextInt()), "any")) {
                            hasAnyConsent = true;
                            break;
                        }
                    }
                }
            }
            // The last flag is true for contract version 5 and above.
            return new LiveResponse(ownerId, serverTime, days, items, operationIds, hasAnyConsent, json.getInt("contract_version") >= 5);
        } else {
            Errors.fail("ACCOUNT_CHANGED");
            return null;
        }
    }
}
