// Stand-in for the event store's cursor lambda that DatabaseQueryTask makes (kind 5): it reads the
// dropped-event rows (log source, reason, count) into the map by log source and builds the client metrics
// (`MatchData`) from the builder it fills (`BufferHolder`): the sources with their drops and the package name
// (no window or storage figures, which no file keeps).
package unnamed;

import android.database.Cursor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CursorCallback implements Function1<Cursor, Object> {
    public final DatabaseHelper helper;
    public final Map<String, List<long[]>> map;
    public final BufferHolder builder;
    public final int kind;

    public CursorCallback(DatabaseHelper helper, Map<String, List<long[]>> map, BufferHolder builder, int kind) {
        this.helper = helper;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Cursor cursor) {
        while (cursor.moveToNext()) {
            List<long[]> drops = map.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>());
            drops.add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        for (Map.Entry<String, List<long[]>> entry : map.entrySet()) {
            builder.items.add(new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
        }
        builder.text = helper.packageName;
        return new MatchData(builder.first, builder.items, builder.last, builder.text);
    }
}
