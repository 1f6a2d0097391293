/*
 * Sets up the cache database at schema version 2: createAllTables runs two CREATE statements that
 * share one column layout, five non-null text columns with owner, kind and id together as the
 * primary key, so those three values identify a row.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The cache database's schema at version 2: both tables hold rows of five texts, one row per owner,
 * kind and id.
 */
public final class TableTracker extends DatabaseDelegate {
    public final ApiService database;

    public TableTracker(ApiService database) {
        // The 2 handed to DatabaseDelegate is the schema version.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        db.execSQL(MOBILE_ENTITIES);
        db.execSQL(NAVIGATION_CACHE);
    }

    public static final String MOBILE_ENTITIES = "CREATE TABLE IF NOT EXISTS `mobile_entities` (`owner` TEXT NOT NULL, "
            + "`kind` TEXT NOT NULL, `id` TEXT NOT NULL, `version` TEXT NOT NULL, `body` TEXT NOT NULL, "
            + "PRIMARY KEY(`owner`, `kind`, `id`))";

    public static final String NAVIGATION_CACHE = "CREATE TABLE IF NOT EXISTS `navigation_cache` (`owner` TEXT NOT NULL, "
            + "`kind` TEXT NOT NULL, `id` TEXT NOT NULL, `version` TEXT NOT NULL, `body` TEXT NOT NULL, "
            + "PRIMARY KEY(`owner`, `kind`, `id`))";
}
