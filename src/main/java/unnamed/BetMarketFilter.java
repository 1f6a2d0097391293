/*
 * Picks, from a list of bets, at most one bet per market for the event's sport.
 * filterOutcomesByMarket takes the sport from the first bet and asks selectMarkets for the ordered
 * market keys. For each key it scans every bet and keeps one only if it is the sole bet that
 * passes the line check and the sport-specific period and metric test. findBasketballBets runs the
 * same kind of scan with a fixed basketball test, and selectMarkets builds the basketball market
 * list from the bets it returns.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BetMarketFilter {
   /**
    * Market keys in the order they are searched, so results of filterOutcomesByMarket follow this
    * order; within this class hockeyMarkets is returned only by getMarketsForSport.
    */
   public static final List defaultMarkets;
   public static final List hockeyMarkets;
   public static final List basicMarkets;
   public static final List esportsMarkets;

   static {
      defaultMarkets = ListUtils.listOf(new String[]{"double_chance", "btts", "asian_handicap", "total"});
      hockeyMarkets = ListUtils.listOf(new String[]{"double_chance", "asian_handicap", "total"});
      basicMarkets = ListUtils.listOf(new String[]{"asian_handicap", "total"});
      esportsMarkets = ListUtils.listOf(new String[]{"asian_handicap", "total", "map_1_winner", "map_2_winner"});
   }

   /**
    * Returns at most three bets, for winner, asian_handicap and total in that order, each a
    * basketball bet over including_overtime in points; a market with zero or several such bets
    * adds nothing.
    */
   public static final ArrayList findBasketballBets(List bets) {
      List marketTypes = ListUtils.listOf(new String[]{"winner", "asian_handicap", "total"});
      ArrayList result = new ArrayList();
      Iterator marketIterator = marketTypes.iterator();

      while (marketIterator.hasNext()) {
         String marketType = (String) marketIterator.next();
         Iterator betIterator = bets.iterator();

         // a bet is kept only when it is the single match for the market
         Object match = null;
         Object candidate = null;
         boolean found = false;
         while (true) {
            if (!betIterator.hasNext()) {
               if (found) {
                  match = candidate;
               }
               break;
            }

            Object current = betIterator.next();
            ServerMarketTerms terms = ((Bet) current).terms;
            String type = terms.marketType;
            String line = terms.line;
            List lineMarkets = ListUtils.listOf(new String[]{"total", "asian_handicap"});
            // Total and handicap bets need a line that parses and is a whole multiple of 0.5:
            // "2.5" leaves remainder 0 and stays, "2.25" leaves 0.25 and is skipped, as is a null
            // or unparsable line.
            if (lineMarkets.contains(type)) {
               if (line == null) {
                  continue;
               }

               BigDecimal value = Decimals.parseOrNull(line);
               if (value == null) {
                  continue;
               }

               BigDecimal remainder = value.remainder(new BigDecimal("0.5"));
               if (remainder == null || remainder.signum() != 0) {
                  continue;
               }
            }

            if (!ObjectUtils.areEqual(terms.sport, "basketball") || !ObjectUtils.areEqual(terms.marketType, marketType) || !ObjectUtils.areEqual(terms.period, "including_overtime") || !ObjectUtils.areEqual(terms.metric, "points")) {
               continue;
            }

            // A second match ends the scan with match still null, so the market is dropped; match
            // is set only when the bets run out after exactly one match.
            if (found) {
               break;
            }

            found = true;
            candidate = current;
         }

         Bet bet = (Bet) match;
         if (bet != null) {
            result.add(bet);
         }
      }

      return result;
   }

   /**
    * Esports winner bets on map_1 or map_2 become map_1_winner or map_2_winner, the keys
    * esportsMarkets uses; every other bet keeps its own market type.
    */
   public static String getMarketName(Bet bet) {
      ServerMarketTerms terms = bet.terms;
      String period = terms.period;
      String marketType = terms.marketType;
      return ObjectUtils.areEqual(terms.sport, "esports") && ObjectUtils.areEqual(marketType, "winner") && ListUtils.listOf(new String[]{"map_1", "map_2"}).contains(period) ? MiscUtils.concatStrings(period, "_winner") : marketType;
   }

   /**
    * The string switch calls hashCode before equals, so sport must not be null. Tennis adds
    * correct_score when any bet has that type. Basketball uses the types of the bets
    * findBasketballBets found, e.g. only winner and total if no unique handicap bet exists. Any
    * other sport, hockey included, gets defaultMarkets.
    */
   public static final List selectMarkets(String sport, List bets) {
      switch (sport.hashCode()) {
         case -1452201948:
            if (sport.equals("esports")) {
               return esportsMarkets;
            }
            break;
         case -877324069:
            if (sport.equals("tennis")) {
               List extraMarkets;
               if (!bets.isEmpty()) {
                  Iterator betIterator = bets.iterator();

                  while (betIterator.hasNext()) {
                     if (ObjectUtils.areEqual(((Bet) betIterator.next()).terms.marketType, "correct_score")) {
                        extraMarkets = ListUtils.listOf("correct_score");
                        return CollectionUtils.plus(basicMarkets, extraMarkets);
                     }
                  }

                  extraMarkets = EmptyLists.EMPTY;
               } else {
                  extraMarkets = EmptyLists.EMPTY;
               }

               return CollectionUtils.plus(basicMarkets, extraMarkets);
            }
            break;
         case 727149765:
            if (sport.equals("basketball")) {
               List basketballBets = findBasketballBets(bets);
               Iterable betIterable = (Iterable) basketballBets;
               Collection marketTypes = (Collection) (new ArrayList(ListUtils.collectionSizeOrDefault(betIterable, 10)));
               Iterator betIterator = betIterable.iterator();

               while (betIterator.hasNext()) {
                  Object bet = betIterator.next();
                  marketTypes.add(((Bet) bet).terms.marketType);
               }

               return (List) marketTypes;
            }
      }

      return defaultMarkets;
   }

   /**
    * An empty list or a first bet with a null sport falls back to football, which gets
    * defaultMarkets; results come one per market in market order.
    */
   public static final ArrayList filterOutcomesByMarket(List bets) {
      Bet first = (Bet) CollectionUtils.firstOrNull(bets);
      String sport;
      if (first == null || (sport = first.terms.sport) == null) {
         sport = "football";
      }

      Iterable markets = (Iterable) selectMarkets(sport, bets);
      ArrayList result = new ArrayList();
      Iterator marketIterator = markets.iterator();

      while (marketIterator.hasNext()) {
         String market = (String) marketIterator.next();
         Iterator betIterator = bets.iterator();

         // a bet is kept only when it is the single match for the market
         Object match = null;
         Object candidate = null;
         boolean found = false;
         while (true) {
            if (!betIterator.hasNext()) {
               if (found) {
                  match = candidate;
               }
               break;
            }

            Object current = betIterator.next();
            Bet bet = (Bet) current;
            ServerMarketTerms terms = bet.terms;
            String betSport = terms.sport;
            String metric = terms.metric;
            String period = terms.period;
            String marketType = terms.marketType;
            String line = terms.line;
            List lineMarkets = ListUtils.listOf(new String[]{"total", "asian_handicap"});
            // Same half-step line check as in findBasketballBets.
            if (lineMarkets.contains(marketType)) {
               if (line == null) {
                  continue;
               }

               BigDecimal value = Decimals.parseOrNull(line);
               if (value == null) {
                  continue;
               }

               BigDecimal remainder = value.remainder(new BigDecimal("0.5"));
               if (remainder == null || remainder.signum() != 0) {
                  continue;
               }
            }

            // A bet fits when its market name equals the key, its subject is match, and one case
            // holds: basketball over including_overtime in points; esports over full_match, map_1
            // or map_2 in maps; any sport over regular_time in goals; or tennis full_match counted
            // in sets for correct_score and in games otherwise.
            if (!(ObjectUtils.areEqual(getMarketName(bet), market) && (ObjectUtils.areEqual(terms.subject, "match") && (ObjectUtils.areEqual(betSport, "basketball") && ObjectUtils.areEqual(period, "including_overtime") && ObjectUtils.areEqual(metric, "points") || ObjectUtils.areEqual(betSport, "esports") && ListUtils.listOf(new String[]{"full_match", "map_1", "map_2"}).contains(period) && ObjectUtils.areEqual(metric, "maps") || ObjectUtils.areEqual(period, "regular_time") && ObjectUtils.areEqual(metric, "goals") || ObjectUtils.areEqual(betSport, "tennis") && ObjectUtils.areEqual(period, "full_match") && ObjectUtils.areEqual(metric, ObjectUtils.areEqual(market, "correct_score") ? "sets" : "games"))))) {
               continue;
            }

            // A second fitting bet leaves match null, so this market is dropped.
            if (found) {
               break;
            }

            found = true;
            candidate = current;
         }

         Bet selected = (Bet) match;
         if (selected != null) {
            result.add(selected);
         }
      }

      return result;
   }

   /**
    * Chooses markets from the sport name alone, without looking at bets: basketball and tennis get
    * handicap and total, hockey its own list, and others the default.
    */
   public static final List getMarketsForSport(String sport) {
      List markets;
      if (ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(sport)) {
         markets = ListUtils.listOf(new String[]{"asian_handicap", "total"});
      } else {
         markets = sport.equals("hockey") ? hockeyMarkets : defaultMarkets;
      }

      return markets;
   }
}
