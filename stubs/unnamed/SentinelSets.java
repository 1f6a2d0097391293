// Stand-in for DataStore's SharedPreferencesMigration MIGRATE_ALL_KEYS: the key set, matched by
// identity, that asks a preferences migration to move every key.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SentinelSets {
    public static final Set EMPTY = new LinkedHashSet();

    private SentinelSets() {
    }
}
