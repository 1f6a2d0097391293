/*
 * Mutable value object for a market: a key, a title and a list of outcomes, compared field by
 * field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MarketGroup {
   public String key;
   public String title;
   public List outcomes;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MarketGroup)) {
         return false;
      } else {
         MarketGroup other = (MarketGroup)o;
         // Objects.equals treats two null fields as equal and compares the outcome lists element
         // by element.
         return Objects.equals(this.key, other.key) && Objects.equals(this.title, other.title) && Objects.equals(this.outcomes, other.outcomes);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is taken over the mutable public fields, so changing any of them after the object
      // goes into a hash-based collection makes it unreachable there.
      return Objects.hash(this.key, this.title, this.outcomes);
   }
}
