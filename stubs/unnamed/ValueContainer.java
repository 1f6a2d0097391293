// Stand-in for Room's MigrationContainer (kind 25: migrations by start and end version) and for a
// plain holder of one value. The project's own merged holder of these is MultiTypeHolder.kt, which is
// outside the build.
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class ValueContainer {
    public final int kind;
    public Object value;

    public ValueContainer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueContainer(int kind, byte marker) {
        this(kind, kind == 25 ? new LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>>() : null);
    }

    @SuppressWarnings("unchecked")
    public void addMigration(SchemaMigration migration) {
        Map<Integer, TreeMap<Integer, SchemaMigration>> byStart = (Map<Integer, TreeMap<Integer, SchemaMigration>>) value;
        TreeMap<Integer, SchemaMigration> byEnd = byStart.computeIfAbsent(migration.startVersion, k -> new TreeMap<>());
        if (byEnd.containsKey(migration.endVersion)) {
            Log.w("ROOM", "Overriding migration " + byEnd.get(migration.endVersion) + " with " + migration);
        }
        byEnd.put(migration.endVersion, migration);
    }
}
