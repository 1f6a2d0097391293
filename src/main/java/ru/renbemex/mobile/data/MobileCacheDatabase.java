package ru.renbemex.mobile.data;

import unnamed.ApiService;
import unnamed.ResultCache;
import unnamed.NavigationDao;
import unnamed.CacheDatabaseFactory;

/**
 * Cache database for mobile entities and navigation data.
 */
public abstract class MobileCacheDatabase extends ApiService {

    /**
     * Shared factory for the cache database. The DAO accessors are implemented in
     * MobileCacheDatabase_Impl.
     */
    public static final CacheDatabaseFactory Companion = new CacheDatabaseFactory();

    public abstract NavigationDao navigationDao();

    public abstract ResultCache mobileEntityDao();
}
