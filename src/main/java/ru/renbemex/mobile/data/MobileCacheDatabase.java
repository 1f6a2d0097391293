package ru.renbemex.mobile.data;

import android.database.sqlite.SQLiteDatabase;

import unnamed.ApiService;
import unnamed.ResultCache;
import unnamed.NavigationDao;
import unnamed.CacheDatabaseFactory;
import unnamed.SchemaMigration;
import unnamed.TableTracker;

/**
 * Cache database for mobile entities and navigation data.
 */
public abstract class MobileCacheDatabase extends ApiService {

    /**
     * Shared factory for the cache database. The DAO accessors are implemented in
     * MobileCacheDatabase_Impl.
     */
    public static final CacheDatabaseFactory Companion = new CacheDatabaseFactory();

    /**
     * Version 1 of the file had only the mobile_entities table; version 2 adds navigation_cache.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2) {
        @Override
        public void migrate(SQLiteDatabase db) {
            db.execSQL(TableTracker.NAVIGATION_CACHE);
        }
    };

    public abstract NavigationDao navigationDao();

    public abstract ResultCache mobileEntityDao();
}
