// Stand-in for Jetpack Compose's OffsetMapping: original text offsets to transformed ones.
package unnamed;

public interface OffsetMapping {
    /** OffsetMapping.Identity: offsets are the same in both texts. */
    OffsetMapping IDENTITY = offset -> offset;

    int toTransformed(int offset);

    /** Transformed offsets back to original ones; the stand-in's only mapping is Identity. */
    default int transformedToOriginal(int offset) {
        return offset;
    }
}
