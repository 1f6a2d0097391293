/*
 * Implements many orderings in one Comparator class, chosen by mode. Most modes first ask a
 * delegate comparator and break ties with one field. Modes 2, 3, 4 and 10 use another
 * SwitchComparator as their delegate, so chaining them builds multi-key sorts. For example, mode 4
 * over 3 over 2 over 1 orders bets by period, then market type, then subject, then line. Any
 * exception, checked or not, escapes unchanged through rethrow.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public final class SwitchComparator implements Comparator {
   public final int mode;
   /**
    * Its type depends on mode: a List for mode 0, a JSONObject for mode 8, and a comparator in
    * every other mode.
    */
   public final Object delegate;

   public SwitchComparator(int mode, Object delegate) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object first, Object second) {
      try {
         int mode = this.mode;
         Object delegate = this.delegate;
         switch(mode) {
         case 0: {
            List order = (List)delegate;
            // Items are ordered by where their entry key appears in the list. A key not in the
            // list gets -1 and sorts first. For example, with the list [a, b], key c (-1) comes
            // before b (1).
            return Integer.valueOf(order.indexOf(((ListedItem)first).entry.key)).compareTo(Integer.valueOf(order.indexOf(((ListedItem)second).entry.key)));
         }
         case 1: {
            int result = ((SortComparator)delegate).compare(first, second);
            if (result == 0) {
               Bet firstMarket = (Bet)first;
               // Periods are ranked by their position in this fixed list, so first_half (2) comes
               // before second_period (5). Unknown periods get -1 and sort first.
               Integer firstIndex = ListUtils.listOf(new String[]{"regular_time", "including_overtime", "first_half", "second_half", "first_period", "second_period", "third_period"}).indexOf(firstMarket.terms.period);
               Bet secondMarket = (Bet)second;
               result = firstIndex.compareTo(Integer.valueOf(ListUtils.listOf(new String[]{"regular_time", "including_overtime", "first_half", "second_half", "first_period", "second_period", "third_period"}).indexOf(secondMarket.terms.period)));
            }
            return result;
         }
         case 2: {
            int result = ((SwitchComparator)delegate).compare(first, second);
            if (result == 0) {
               Bet firstMarket = (Bet)first;
               // indexOf returns the first match, so an empty market type ranks 0, before "winner"
               // at 1.
               Integer firstIndex = ListUtils.listOf(new String[]{"", "winner", "double_chance", "", "total", "asian_handicap", "correct_score"}).indexOf(firstMarket.terms.marketType);
               Bet secondMarket = (Bet)second;
               result = firstIndex.compareTo(Integer.valueOf(ListUtils.listOf(new String[]{"", "winner", "double_chance", "", "total", "asian_handicap", "correct_score"}).indexOf(secondMarket.terms.marketType)));
            }
            return result;
         }
         case 3: {
            int result = ((SwitchComparator)delegate).compare(first, second);
            if (result == 0) {
               Bet firstMarket = (Bet)first;
               // The subject order is match, then home, then away, and unknown values sort first.
               Integer firstIndex = ListUtils.listOf(new String[]{"match", "home", "away"}).indexOf(firstMarket.terms.subject);
               Bet secondMarket = (Bet)second;
               result = firstIndex.compareTo(Integer.valueOf(ListUtils.listOf(new String[]{"match", "home", "away"}).indexOf(secondMarket.terms.subject)));
            }
            return result;
         }
         case 4: {
            int result = ((SwitchComparator)delegate).compare(first, second);
            if (result == 0) {
               String firstLine = ((Bet)first).terms.line;
               // Lines are compared as BigDecimal so that "2.5" sorts before "10". A non-numeric
               // line throws NumberFormatException, which is rethrown.
               BigDecimal firstValue = firstLine != null ? new BigDecimal(firstLine) : null;
               String secondLine = ((Bet)second).terms.line;
               result = Comparisons.compareValues(firstValue, secondLine != null ? new BigDecimal(secondLine) : null);
            }
            return result;
         }
         case 5: {
            int result = ((Comparator)delegate).compare(first, second);
            // The tie-break casts the key to Comparable, so keys must be mutually comparable.
            return result == 0 ? ((Comparable)((KeyedEntry)first).key).compareTo(((KeyedEntry)second).key) : result;
         }
         case 6: {
            int result = ((Comparator)delegate).compare(first, second);
            return result == 0 ? ((Comparable)((KeyedItem)first).key).compareTo(((KeyedItem)second).key) : result;
         }
         case 7: {
            int result = ((SortComparator)delegate).compare(first, second);
            return result == 0 ? ((Ranked)first).id.compareTo(((Ranked)second).id) : result;
         }
         case 8: {
            // Keys are ordered by the "access" value of their entries.
            String firstKey = (String)first;
            JSONObject entries = (JSONObject)delegate;
            // getJSONObject throws when a key has no entry, while a missing "access" value counts
            // as 0.
            return Long.valueOf(entries.getJSONObject(firstKey).optLong("access")).compareTo(Long.valueOf(entries.getJSONObject((String)second).optLong("access")));
         }
         case 9: {
            int result = ((Comparator)delegate).compare(first, second);
            if (result == 0) {
               SlotPlacement firstPlacement = ((PlacedItem)first).placement;
               SlotPlacement secondPlacement = ((PlacedItem)second).placement;
               // The secondary position is compared only when the primary positions are exactly
               // equal.
               if (firstPlacement.getPrimaryPosition() == secondPlacement.getPrimaryPosition()) {
                  result = ObjectUtils.compare(firstPlacement.getSecondaryPosition(), secondPlacement.getSecondaryPosition());
               } else {
                  result = Float.compare(firstPlacement.getPrimaryPosition(), secondPlacement.getPrimaryPosition());
               }
            }
            return result;
         }
         case 10: {
            int result = ((SwitchComparator)delegate).compare(first, second);
            // Ties are broken by each item's order field, in ascending order.
            return result == 0 ? Integer.valueOf(((PlacedItem)first).order).compareTo(Integer.valueOf(((PlacedItem)second).order)) : result;
         }
         case 11: {
            Integer missing = -1;
            int result = ((SortComparator)delegate).compare(first, second);
            if (result == 0) {
               // The tie-break uses the third piece of the split, parsed as an int. A missing or
               // non-numeric piece becomes -1, so it sorts before any valid non-negative number.
               String firstPart = (String)CollectionUtils.getOrNull(2, Splitter.split((String)first, new char[]{}, 6));
               Integer firstNumber;
               if (firstPart == null || (firstNumber = Strings.toIntOrNull(firstPart)) == null) {
                  firstNumber = missing;
               }

               String secondPart = (String)CollectionUtils.getOrNull(2, Splitter.split((String)second, new char[]{}, 6));
               Integer secondNumber = missing;
               if (secondPart != null) {
                  Integer parsed = Strings.toIntOrNull(secondPart);
                  if (parsed != null) {
                     secondNumber = parsed;
                  }
               }

               result = firstNumber.compareTo(secondNumber);
            }
            return result;
         }
         case 12: {
            int result = ((SortComparator)delegate).compare(first, second);
            return result == 0 ? ((Ranked)first).id.compareTo(((Ranked)second).id) : result;
         }
         default: {
            // Reached by every mode above 12 or below 0, with ties broken by sourceId.
            int result = ((SortComparator)delegate).compare(first, second);
            return result == 0 ? ((ScheduledMatch)first).sourceId.compareTo(((ScheduledMatch)second).sourceId) : result;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown without wrapping.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
