package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The update's saved values (update.release, update.file, update.permission) in the app's
 * preferences file liga-update: strings and booleans, read back as they were put.
 */
public final class KeyValueStore {
    public final SharedPreferences prefs;

    public KeyValueStore(Context context) {
        this.prefs = context.getSharedPreferences("liga-update", Context.MODE_PRIVATE);
    }

    /** The value put under key, or null. */
    public final Object get(String key) {
        return this.prefs.getAll().get(key);
    }

    /** Puts a String or Boolean value under key; null removes it. */
    public final void put(Object value, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value != null) {
            editor.putString(key, value.toString());
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
