// Stand-in for Jetpack Compose's SelectionAdjustment: how a raw selection from start to the
// pointer's offset is adjusted; NONE keeps it as it is. Also Compose's require failure with the
// key in its message.
package unnamed;

public interface SelectionAdjustment {
    SelectionAdjustment NONE = (layout, start, end) -> (long) start << 32 | end & 0xffffffffL;

    long adjust(TextLayout layout, int start, int end);

    static void fail(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
