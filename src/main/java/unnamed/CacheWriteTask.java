/*
 * Runs two statements in order on the chosen DAO's database: first one keyed by the owner, then
 * one inserting the given rows through the same DAO. The database comes from the helper's target,
 * so that target must be a MobileCacheDatabase or the cast fails.
 */
package unnamed;

import java.util.List;

import ru.renbemex.mobile.data.MobileCacheDatabase;

/**
 * Replaces an owner's cached rows, run inside the database's transaction: kind 0 the snapshot rows
 * in navigation_cache, kind 1 the query and entity rows in mobile_entities.
 */
public final class CacheWriteTask implements Runnable {
    public final MobileCacheHelper helper;
    public final String owner;
    public final List<MobileCacheRow> rows;
    public final int kind;

    public CacheWriteTask(MobileCacheHelper helper, String owner, List rows, int kind) {
        this.helper = helper;
        this.owner = owner;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MobileCacheDatabase database = (MobileCacheDatabase) this.helper.target;
        // Any kind other than 0, not only 1, takes the entity branch.
        if (this.kind == 0) {
            NavigationDao dao = database.navigationDao();
            QueryRunner.execute(dao.database, false, true, new KeyedStatement(9, this.owner));
            QueryRunner.execute(dao.database, false, true, new InsertRowsAction(0, dao, this.rows));
        } else {
            ResultCache dao = database.mobileEntityDao();
            QueryRunner.execute(dao.database, false, true, new KeyedStatement(13, this.owner));
            QueryRunner.execute(dao.database, false, true, new InsertRowsAction(27, dao, this.rows));
        }
    }
}
