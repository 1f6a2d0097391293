/*
 * Callable that reads from the database held by a DatabaseOwner, using the table, column and
 * filter value given at construction. Modes 0 and 1 call dao.query, and mode 2 and any other value
 * call dao.queryAll. call returns the DAO's result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    public final int mode;
    public final String tableName;
    public final String columnName;
    public final String filterValue;
    public final DatabaseOwner owner;

    public RemoteCallTask(DatabaseOwner owner, String tableName, String columnName, String filterValue, int mode) {
        this.mode = mode;
        this.tableName = tableName;
        this.columnName = columnName;
        this.filterValue = filterValue;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        String filterValue = this.filterValue;
        String columnName = this.columnName;
        String tableName = this.tableName;
        DatabaseOwner owner = this.owner;
        switch (mode) {
            case 0:
                Database database = owner.database;
                // ensureReady runs before dao is read from the database, and requireInitialized
                // checks the dao before any query; every branch keeps this order.
                database.ensureReady();
                Dao dao = database.dao;
                Database.requireInitialized(dao);
                return dao.query(tableName, columnName, filterValue);
            case 1:
                Database database2 = owner.database;
                database2.ensureReady();
                Dao dao2 = database2.dao;
                Database.requireInitialized(dao2);
                return dao2.query(tableName, columnName, filterValue);
            case 2:
                Database database3 = owner.database;
                database3.ensureReady();
                Dao dao3 = database3.dao;
                Database.requireInitialized(dao3);
                return dao3.queryAll(tableName, columnName, filterValue);
            // Any mode above 2, or a negative one, lands here and also calls queryAll.
            default:
                Database database4 = owner.database;
                database4.ensureReady();
                Dao dao4 = database4.dao;
                Database.requireInitialized(dao4);
                return dao4.queryAll(tableName, columnName, filterValue);
        }
    }
}
