/*
 * Measures text for a style: createLayout builds a ParagraphLayout over a generated multi-line
 * string, and measureSize reads that layout's max intrinsic width and height.
 */
package unnamed;

public abstract class TextMeasureUtils {

    public static final String REPEATED_TEXT = StringUtils.repeat(10, "");

    public static final long measureSize(TextStyle text, Density density, FontResolver resourceLoader) {
        ParagraphLayout layout = createLayout(text, density, resourceLoader, 1, false);
        // Width rounded up goes in the high 32 bits and height rounded up in the low 32; width
        // 10.2 and height 5.5 give (11 << 32) | 6.
        return (long) RoundingUtils.ceilToInt(layout.intrinsics.maxIntrinsicWidth()) << 32 | (long) RoundingUtils.ceilToInt(layout.height) & 0xffffffffL;
    }

    public static final ParagraphLayout createLayout(TextStyle style, Density density, FontResolver fontFamilyResolver, int minLines, boolean softWrap) {
        // One mapped string per value in the range is joined with newline separators.
        String lines = CollectionUtils.joinToString(MathUtils.range(0, minLines), "\n", null, null, new MappingLambda(8), 30);
        TextIntrinsics intrinsics = new TextIntrinsics(lines, style, EmptyLists.EMPTY, EmptyLists.EMPTY, fontFamilyResolver, density, softWrap);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        return new ParagraphLayout(intrinsics, minLines, 1, constraints);
    }
}
