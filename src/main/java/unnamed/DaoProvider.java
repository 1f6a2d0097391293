/*
 * Builds a DAO over one database when invoked: kind 0 gives a NavigationDao and any other kind
 * gives a ResultCache, with a new object on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.renbemex.mobile.data.MobileCacheDatabase_Impl;

public final class DaoProvider
implements Function0 {
    public final int kind;
    public final MobileCacheDatabase_Impl database;

    public DaoProvider(MobileCacheDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MobileCacheDatabase_Impl database = this.database;
        switch (kind) {
            case 0: {
                return new NavigationDao(database);
            }
        }
        // Every kind except 0, for example 1 or -1, falls through to here.
        return new ResultCache(database);
    }
}
