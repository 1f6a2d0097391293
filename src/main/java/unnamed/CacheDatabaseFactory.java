package unnamed;

/**
 * The companion of the cache database; its migration stands on MobileCacheDatabase as MIGRATION_1_2.
 */
public final class CacheDatabaseFactory {
}
