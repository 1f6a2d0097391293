package unnamed;

public final class ResultCache {
  public final ApiService database;
  public final SessionHandler cache;

  public ResultCache(ApiService service) {
    this.database = service;
    SizeWeigher weigher = new SizeWeigher(1);
    ElementLoader loader = new ElementLoader(1);
    // The cache is built eagerly in the constructor, while the database is only stored.
    this.cache = new SessionHandler(23, weigher, loader);
  }
}
