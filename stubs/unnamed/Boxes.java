// Stand-in for Jetpack Compose's MultiParagraph.paint(canvas, brush, alpha, ...) extension, and for
// DataStore's preferences[key] ?: default read.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static void paintWithBrush(MultiParagraph2 paragraphs, CanvasHandle canvas, Brush2 brush, float alpha,
            Shadow2 shadow, Decoration decoration, DrawStyle drawStyle) {
        paragraphs.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
    }

    /** The value stored under key, or fallback when the record holds none. */
    public static Object getOrDefault(CacheRecord record, PreferenceKey key, Object fallback) {
        Object value = record.get(key);
        return value != null ? value : fallback;
    }
}
