package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Kind 1 updates the mobile_entities row with a row's owner, kind and id to the row's version and
 * body.
 */
public final class ElementLoader {
    public final int kind;

    public ElementLoader(int kind) {
        this.kind = kind;
    }

    public final String createQuery() {
        return "UPDATE `mobile_entities` SET `version` = ?, `body` = ? WHERE `owner` = ? AND `kind` = ? AND `id` = ?";
    }

    public final void bind(SQLiteStatement statement, MobileCacheRow row) {
        statement.bindAllArgsAsStrings(new String[]{row.version, row.body, row.owner, row.kind, row.id});
    }
}
