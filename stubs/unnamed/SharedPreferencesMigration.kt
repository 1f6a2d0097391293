// Stand-in for AndroidX DataStore's SharedPreferencesMigration and SharedPreferencesView: a migration
// from SharedPreferences that CoroutineTask2 5 (the migrations' run before the first read) checks,
// applies and later cleans up. The app builds none (createDataStore's migration list is empty).
package unnamed

import android.content.SharedPreferences

class SharedPreferencesMigration(
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    @JvmField val migrate: suspend (SharedPreferencesView, Any?) -> Any?,
    @JvmField val sharedPreferences: Lazy<SharedPreferences>,
    /** The keys to move; null (the migration was asked for SentinelSets.EMPTY) moves every key. */
    @JvmField val keySet: Set<String>?,
) {
    suspend fun shouldMigrate(current: Any?): Boolean = shouldRunMigration(current)

    /** Removes the moved keys from the preferences once the migrated data is stored. */
    fun cleanUp() {
        val editor = sharedPreferences.value.edit()
        if (keySet == null) editor.clear() else keySet.forEach { editor.remove(it) }
        editor.commit()
    }
}

/** The preferences as a migration reads them: only the keys it moves (null: every key). */
class SharedPreferencesView(@JvmField val preferences: SharedPreferences, @JvmField val keySet: Set<String>?)
