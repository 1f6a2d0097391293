package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keys of the stored account sets: how many ids were added (countKey), the last one added
 * (lastKey), and one set of ids per user under the user's name.
 */
public final class PreferenceKeys {
   public static final PreferenceKey countKey = new PreferenceKey("count");
   public static final PreferenceKey lastKey = new PreferenceKey("last");

   private PreferenceKeys() {
   }

   /** The key of the set that holds the id, or null when no set does. */
   public static PreferenceKey findKey(CacheRecord record, String id) {
      for (Map.Entry entry : (Set<Map.Entry>) record.asMap().entrySet()) {
         if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(id)) {
            return (PreferenceKey) entry.getKey();
         }
      }
      return null;
   }

   /** Takes the id out of every set that holds it; each such set is written back as a copy. */
   public static void removeValue(CacheRecord record, String id) {
      for (Map.Entry entry : new HashSet<Map.Entry>(record.asMap().entrySet())) {
         if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(id)) {
            Set copy = new HashSet<>((Set) entry.getValue());
            copy.remove(id);
            record.put((PreferenceKey) entry.getKey(), copy);
         }
      }
   }
}
