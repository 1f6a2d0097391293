package unnamed

import android.app.Application

/**
 * The repository's handle on the application's caches. Nothing reads through it yet: the
 * repository only checks that it exists before it refreshes stale cards and markets.
 */
class CacheStore(val application: Application)
