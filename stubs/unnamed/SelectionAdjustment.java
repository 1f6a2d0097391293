// Stand-in for Jetpack Compose's SelectionAdjustment: how a raw selection from start to the
// pointer's offset is adjusted; NONE keeps it as it is. Also Compose's require failure with the
// key in its message.
package unnamed;

public interface SelectionAdjustment {
    SelectionAdjustment NONE = (layout, start, end) -> TextRange2.of(start, end);

    long adjust(TextLayout layout, int start, int end);

    static void fail(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
