/*
 * Value holder for a live match with its status, check time, reason, markets, line state and
 * version. equals, hashCode and toString all cover the seven fields, and copy builds a variant
 * that can replace only the match and the markets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewQuoteMatch {
   public final LiveMatch match;
   public final String status;
   public final long checkedAt;
   public final String reason;
   public final List markets;
   public final String lineState;
   public final long version;
   public ViewQuoteMatch(
      LiveMatch match, String status, long checkedAt, String reason, List markets, String lineState, long version
   ) {
      this.match = match;
      this.status = status;
      this.checkedAt = checkedAt;
      this.reason = reason;
      this.markets = markets;
      this.lineState = lineState;
      this.version = version;
   }

   // bit 1 keeps the receiver's match, bit 16 keeps the receiver's markets
   public static ViewQuoteMatch copy(ViewQuoteMatch receiver, LiveMatch match, ArrayList markets, int mask) {
      LiveMatch newMatch = (mask & 1) != 0 ? receiver.match : match;
      List newMarkets = (mask & 16) != 0 ? receiver.markets : markets;

      return new ViewQuoteMatch(newMatch, receiver.status, receiver.checkedAt, receiver.reason, newMarkets, receiver.lineState, receiver.version);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewQuoteMatch)) {
         return false;
      } else {
         ViewQuoteMatch that = (ViewQuoteMatch)other;
         // reason is the only field compared null-safely; a null match, status, markets or
         // lineState on the receiver would throw here.
         if (!this.match.equals(that.match)) {
            return false;
         } else if (!this.status.equals(that.status)) {
            return false;
         } else if (this.checkedAt != that.checkedAt) {
            return false;
         } else if (!ObjectUtils.areEqual(this.reason, that.reason)) {
            return false;
         } else if (!this.markets.equals(that.markets)) {
            return false;
         } else if (!this.lineState.equals(that.lineState)) {
            return false;
         } else {
            return this.version == that.version;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: a null reason contributes 0, and the version hash is added at the end
      // rather than multiplied in.
      int hash = MiscUtils.combineLongHash(MiscUtils.combineStringHash(this.match.hashCode() * 31, 31, this.status), 31, this.checkedAt);
      int reasonHash;
      if (this.reason == null) {
         reasonHash = 0;
      } else {
         reasonHash = this.reason.hashCode();
      }

      return Long.hashCode(this.version)
         + MiscUtils.combineStringHash(MiscUtils.combineListHash(this.markets, (hash + reasonHash) * 31, 31), 31, this.lineState);
   }

   @Override
   public final String toString() {
      return "ViewQuoteMatch(match="
         + this.match
         + ", status="
         + this.status
         + ", checkedAt="
         + this.checkedAt
         + ", reason="
         + this.reason
         + ", markets="
         + this.markets
         + ", lineState="
         + this.lineState
         + ", version="
         + this.version
         + ")";
   }
}
