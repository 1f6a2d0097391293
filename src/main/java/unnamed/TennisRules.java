package unnamed;

import java.util.Set;

/** The settlement rules a live tennis market may carry: Bet365 markets void on retirement, 1xbet ones award the match after the first set. */
public final class TennisRules {
   public static final Set<String> SETTLEMENT_RULES = Set.of("retirement_void_v1", "first_set_awarded_v1");

   private TennisRules() {
   }
}
