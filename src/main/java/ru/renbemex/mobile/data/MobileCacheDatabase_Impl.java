/*
 * Concrete cache database built on MobileCacheDatabase. Each DAO comes from a Lazy over a
 * DaoProvider, index 0 for navigation and 1 for mobile entities, so each accessor returns the same
 * instance on every call. The setup hooks register mobile_entities and navigation_cache with the
 * invalidation tracker and use a TableTracker as the open delegate. They declare no
 * auto-migrations or required specs, and they list both DAO types with an empty converter list.
 */
package ru.renbemex.mobile.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.EmptyLists;
import unnamed.DatabaseDelegate;
import unnamed.ResultCache;
import unnamed.NavigationDao;
import unnamed.DaoProvider;
import unnamed.TableTracker;
import unnamed.ClassRef;

public final class MobileCacheDatabase_Impl extends MobileCacheDatabase {

    public final Lazy navigationDaoLazy;

    public final Lazy mobileEntityDaoLazy;

    public MobileCacheDatabase_Impl() {
        DaoProvider daoProvider = new DaoProvider(this, 0);
        this.navigationDaoLazy = LazyKt.lazy(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(this, 1);
        this.mobileEntityDaoLazy = LazyKt.lazy(daoProvider2);
    }

    @Override
    public final DatabaseConfig createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap otherMap = new LinkedHashMap();
        return new DatabaseConfig(this, map, otherMap, "mobile_entities", "navigation_cache");
    }

    @Override
    public final DatabaseDelegate createOpenDelegate() {
        return new TableTracker(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are produced, so the only version step in this code is
        // MIGRATION_1_2 in the base class.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto migration specs are required.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        KClass navigationDaoKey = ClassRef.of(NavigationDao.class);
        List emptyList = EmptyLists.EMPTY;
        map.put(navigationDaoKey, emptyList);
        map.put(ClassRef.of(ResultCache.class), emptyList);
        return map;
    }

    @Override
    public final NavigationDao navigationDao() {
        // Kotlin's lazy defaults to synchronized mode, so concurrent first calls still share one
        // DAO.
        return (NavigationDao) navigationDaoLazy.getValue();
    }

    @Override
    public final ResultCache mobileEntityDao() {
        return (ResultCache) mobileEntityDaoLazy.getValue();
    }
}
