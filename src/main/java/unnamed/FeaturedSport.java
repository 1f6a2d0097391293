package unnamed;

/**
 * One featured item offered to an owner: its owner, its key, when it was offered and the value that
 * the "shown" record keeps for it.
 */
public final class FeaturedSport {
   public final String ownerId;
   public final String key;
   public final long timestamp;
   public final Object value;

   public FeaturedSport(String ownerId, String key, long timestamp, Object value) {
      this.ownerId = ownerId;
      this.key = key;
      this.timestamp = timestamp;
      this.value = value;
   }
}
