/*
 * Supplies an insert statement for mobile_entities and binds one MobileCacheRow to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Kind 1 inserts a row into mobile_entities.
 */
public final class SizeWeigher {
    public final int kind;

    public SizeWeigher(int kind) {
        this.kind = kind;
    }

    public final String createQuery() {
        return "INSERT INTO `mobile_entities` (`owner`, `kind`, `id`, `version`, `body`) VALUES (?, ?, ?, ?, ?)";
    }

    public final void bind(SQLiteStatement statement, MobileCacheRow row) {
        // The array order must match the column list; bindAllArgsAsStrings binds each value as
        // text, and a null field throws.
        statement.bindAllArgsAsStrings(new String[]{row.owner, row.kind, row.id, row.version, row.body});
    }
}
