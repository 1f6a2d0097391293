/*
 * Rebuilds one match card from its JSON and the cached markets, then parses it into a Ranked with
 * versions attached. The card's own markets come first, followed by cached markets for the same
 * match that the card no longer lists, and an unavailable card forces every market unavailable.
 * The card is parsed as a single-item request, and each selection is then copied with a version
 * drawn from the score, availability and stats objects.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseMatchesLambda extends FunctionReferenceImpl implements Function0 {
   public final JSONObject matchJson;
   public final LinkedHashMap marketsById;
   public final JSONObject config;
   public final ContestDetails contest;
   public final JSONObject scoresJson;
   public final JSONObject availabilityJson;
   public final JSONObject statsJson;
   public ParseMatchesLambda(JSONObject matchJson, LinkedHashMap marketsById, JSONObject config, ContestDetails contest, JSONObject scoresJson, JSONObject availabilityJson, JSONObject statsJson) {
      // Reference metadata for a zero-argument function; invoke does the work and the captured
      // fields supply its inputs.
      super(0, FocusUtils.class, "parseCard", "parseMatches$lambda$4$parseCard(Lorg/json/JSONObject;Ljava/util/Map;Lorg/json/JSONObject;Lru/renbemex/mobile/network/ServerContest;Lorg/json/JSONObject;Lorg/json/JSONObject;Lorg/json/JSONObject;)Lru/renbemex/mobile/network/ServerMatch;", 0);
      this.matchJson = matchJson;
      this.marketsById = marketsById;
      this.config = config;
      this.contest = contest;
      this.scoresJson = scoresJson;
      this.availabilityJson = availabilityJson;
      this.statsJson = statsJson;
   }

   @Override
   public final Object invoke() {
      try {
         JSONObject card = ServerJsonUtils.copyJsonObject(this.matchJson);
         String matchId = card.getString("match_id");
         ArrayList market = JsonFields.requireArray("markets", card);
         ArrayList marketIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(market, 10));
         int size = market.size();
         int i = 0;
         while (i < size) {
            Object update = market.get(i);
            i++;
            marketIds.add(((JSONObject)update).getString("market_id"));
         }

         // Ids listed on the card; used below both to pick the cached markets to append and to
         // choose each parsed market's version source.
         Set knownIds = CollectionUtils.toSet(marketIds);
         Iterable stored = (List)this.marketsById.get(matchId);
         // A match with no cached entry uses an empty list, so nothing is appended.
         Iterable live = stored == null ? EmptyLists.EMPTY : stored;

         // stored markets that the card no longer lists
         ArrayList missing = new ArrayList<>();
         for (Object entry : live) {
            if (!knownIds.contains(((JSONObject)entry).getString("market_id"))) {
               missing.add(entry);
            }
         }

         // Card markets keep their order and come first; for example, card markets A, B with
         // cached A, C give A, B, C.
         ArrayList merged = CollectionUtils.plus(market, missing);
         ArrayList updatedMarkets = new ArrayList<>(ListUtils.collectionSizeOrDefault(merged, 10));
         int mergedSize = merged.size();
         int j = 0;
         while (j < mergedSize) {
            JSONObject entry = (JSONObject)merged.get(j);
            j++;
            // When the card is unavailable, each market, card or cached, is replaced by a copy
            // marked unavailable, with the card's unavailable_reason and no selections.
            if (!card.getBoolean("available")) {
               entry = ServerJsonUtils.copyJsonObject(entry)
                  .put("available", false)
                  .put("unavailable_reason", card.opt("unavailable_reason"))
                  .put("selections", new JSONArray());
            }

            updatedMarkets.add(entry);
         }

         JSONObject updates = card.put("markets", new JSONArray(updatedMarkets));
         // The card ends available only if at least one market is: an available card with markets
         // A false and B true gives true, while an unavailable card always ends false because
         // every market was forced false.
         boolean anyAvailable = false;
         int updatedSize = updatedMarkets.size();
         for (int k = 0; k < updatedSize; k++) {
            if (((JSONObject)updatedMarkets.get(k)).getBoolean("available")) {
               anyAvailable = true;
               break;
            }
         }

         updates.put("available", anyAvailable);
         // Envelope with contract_version 1, the configured data_mode and this card as its only
         // item; single then takes the parsed match.
         JSONObject request = new JSONObject().put("contract_version", 1).put("data_mode", this.config.getString("data_mode"))
            .put("items", new JSONArray().put(card));
         Ranked parsed = (Ranked)CollectionUtils.single(BetResponseParser.parseMatches(request, this.contest));
         Iterable live1 = parsed.markets;
         String contestId = parsed.id;
         ArrayList markets = new ArrayList<>(ListUtils.collectionSizeOrDefault(live1, 10));
         Iterator iterator = live1.iterator();

         while (iterator.hasNext()) {
            Bet marketEntry = (Bet)iterator.next();
            String marketId = marketEntry.id;
            long marketVersion = 0L;
            // Version source per market: a card-listed market takes scoresJson at the parsed id;
            // otherwise a market present in availabilityJson takes statsJson at its own id; any
            // other market, or a missing key, gets 0.
            if (knownIds.contains(marketId)) {
               marketVersion = this.scoresJson.optLong(contestId, 0L);
            } else if (this.availabilityJson.has(marketId)) {
               marketVersion = this.statsJson.optLong(marketId, 0L);
            }

            Iterable outcomes = marketEntry.selections;
            ArrayList copies = new ArrayList<>(ListUtils.collectionSizeOrDefault(outcomes, 10));
            for (Payload outcome : (Iterable<Payload>)outcomes) {
               // Every selection of one market gets that market's version as its last field; all
               // other selection fields are copied as they are.
               Long version = marketVersion;
               copies.add(
                  new Payload(
                     outcome.key,
                     outcome.marketId,
                     outcome.outcome,
                     outcome.quoteVersion,
                     outcome.status,
                     outcome.odds,
                     outcome.expiresAt,
                     outcome.updatedAt,
                     outcome.terms,
                     outcome.bookmakerId,
                     outcome.sourceKey,
                     outcome.maxStake,
                     version
                  )
               );
            }

            markets.add(new Bet(marketId, marketEntry.terms, marketEntry.available, marketEntry.unavailableReason, copies, marketEntry.displayPrices));
         }

         // Flattens the rebuilt markets' selections in market order; these replace the parsed
         // selections in the result.
         ArrayList allOutcomes = new ArrayList<>();
         int marketsSize = markets.size();
         int m = 0;
         while (m < marketsSize) {
            Object entry = markets.get(m);
            m++;
            CollectionUtils.addAll(allOutcomes, ((Bet)entry).selections);
         }

         // The match version also comes from scoresJson at the parsed id, defaulting to 0; the
         // counts and next_market_id are read from matchJson, and getInt throws if either count is
         // missing.
         long optLong = this.scoresJson.optLong(contestId, 0L);
         int marketCount = this.matchJson.getInt("market_count");
         int outcomeCount = this.matchJson.getInt("outcome_count");
         String nextMarketId = ServerJsonUtils.optString("next_market_id", this.matchJson);
         Long version = optLong;
         return new Ranked(
            contestId,
            parsed.eventId,
            parsed.homeTeam,
            parsed.awayTeam,
            parsed.startsAt,
            parsed.league,
            parsed.status,
            parsed.available,
            parsed.unavailableReason,
            parsed.updatedAt,
            allOutcomes,
            parsed.feedStatus,
            parsed.displayPrices,
            parsed.closeTime,
            parsed.homeLogo,
            parsed.awayLogo,
            markets,
            parsed.sport,
            parsed.source,
            parsed.competitionId,
            parsed.leagueLogo,
            version,
            marketCount,
            outcomeCount,
            nextMarketId,
            parsed.discipline,
            parsed.bestOf,
            parsed.homeTeamUrl,
            parsed.awayTeamUrl,
            parsed.leagueKey,
            parsed.regulationMinutes,
            parsed.resultReview
         );
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked JSON exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast throws the original throwable itself, runtime or checked, so the
      // declared RuntimeException is never returned; it only lets callers write throw in front of
      // the call.
      throw (T)thrown;
   }
}
