package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

/** Map helpers of the Kotlin standard library (mapOf, toMap, getValue, mapCapacity). */
public final class MapFactory {

    @SafeVarargs
    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(key to value). */
    public static final <K, V> Map<K, V> of(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static final <K, V> Map<K, V> toMap(Sequence<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static final <K, V> Map<K, V> pairsToMap(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.toMap(pairs);
    }

    /** Kotlin's getValue, with the key first as the callers pass it. */
    public static final <K, V> V get(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

}
