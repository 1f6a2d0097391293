package unnamed;

/**
 * One market of a stored market set: the two ids the set is kept under, the market's key, the
 * SHA-256 of its JSON and the JSON itself.
 */
public final class MarketRecord {
   public final String firstId;
   public final String secondId;
   public final String key;
   public final String digest;
   public final String json;

   public MarketRecord(String firstId, String secondId, String key, String digest, String json) {
      this.firstId = firstId;
      this.secondId = secondId;
      this.key = key;
      this.digest = digest;
      this.json = json;
   }
}
