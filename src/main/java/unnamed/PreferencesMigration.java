package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Copies the entries of a SharedPreferences into the given preferences, skipping keys the
 * preferences already hold. When the holder names a set of keys, only those keys are copied.
 * String sets are stored as lists.
 */
public final class PreferencesMigration extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SharedPreferencesView prefsHolder;
    public CacheRecord preferences;

    @Override
    public final Object invoke(final Object prefs, final Object current, final Object continuation) {
        SharedPreferencesView holder = (SharedPreferencesView) prefs;
        CacheRecord currentPreferences = (CacheRecord) current;
        Continuation completion = (Continuation) continuation;
        // Each call builds a fresh instance, so the two fields set below belong to this invocation
        // only.
        PreferencesMigration preferencesMigration = new PreferencesMigration(3, completion);
        preferencesMigration.prefsHolder = holder;
        preferencesMigration.preferences = currentPreferences;
        return preferencesMigration.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        final SharedPreferencesView sharedPrefsHolder = this.prefsHolder;
        final CacheRecord configHolder2 = this.preferences;
        // Keys the preferences already hold; the migration never overwrites their values.
        Iterable<PreferenceKey> keys = configHolder2.asMap().keySet();
        int capacity = ListUtils.collectionSizeOrDefault(keys, 10);
        ArrayList existingKeys = new ArrayList(capacity);
        for (final PreferenceKey value : keys) {
            existingKeys.add(value.name);
        }
        Map<String, ?> all = sharedPrefsHolder.preferences.getAll();
        // Throws NullPointerException here if getAll returns null.
        all.getClass();
        LinkedHashMap<String, Object> allowed = new LinkedHashMap<>();
        for (final Map.Entry<String, ?> entry : all.entrySet()) {
            // A null key set copies every entry; otherwise entries whose key is outside the set
            // are dropped.
            if ((sharedPrefsHolder.keySet != null ? sharedPrefsHolder.keySet.contains(entry.getKey()) : true)) {
                allowed.put(entry.getKey(), entry.getValue());
            }
        }
        int mapCapacity = CollectionUtils.mapCapacity(allowed.size());
        LinkedHashMap<String, Object> converted = new LinkedHashMap<>(mapCapacity);
        for (final Map.Entry<String, ?> entry : allowed.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                value = CollectionUtils.toList((Iterable) value);
            }
            converted.put(entry.getKey(), value);
        }
        // Keeps only entries whose key is not yet present, in the iteration order of the converted
        // map.
        LinkedHashMap<String, Object> missing = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : converted.entrySet()) {
            if (!existingKeys.contains(entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }
        Map snapshot = configHolder2.asMap();
        // Entries are put into a new holder built from a copy of the snapshot, not into the given
        // preferences.
        LinkedHashMap copy = new LinkedHashMap(snapshot);
        CacheRecord migrated = new CacheRecord(copy, false);
        // Only Boolean, Float, Integer, Long, String and Set values are put; any other value is
        // left out.
        for (Map.Entry entry : missing.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                // Throws NullPointerException for a null key.
                key.getClass();
                migrated.put(new PreferenceKey(key), value);
            } else if (value instanceof Float) {
                key.getClass();
                migrated.put(new PreferenceKey(key), value);
            } else if (value instanceof Integer) {
                key.getClass();
                migrated.put(new PreferenceKey(key), value);
            } else if (value instanceof Long) {
                key.getClass();
                migrated.put(new PreferenceKey(key), value);
            } else if (value instanceof String) {
                key.getClass();
                migrated.put(new PreferenceKey(key), value);
            } else if (value instanceof Set) {
                key.getClass();
                migrated.put(new PreferenceKey(key), (Set) value);
            }
        }
        Map migratedSnapshot = migrated.asMap();
        LinkedHashMap resultCopy = new LinkedHashMap(migratedSnapshot);
        return new CacheRecord(resultCopy, true);
    }

    public PreferencesMigration(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
