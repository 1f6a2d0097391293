// Stand-in for Jetpack Compose's TextLayoutResultProxy: the field's current text layout.
package unnamed;

public final class LayoutResultHolder {
    public final TextLayout value;
    /** Where the inner text field is placed; the stand-in reports none. */
    public NodeCoordinates coordinates;

    public LayoutResultHolder(TextLayout value) {
        this.value = value;
    }

    /**
     * A position in the field's decoration box in the text's own coordinates
     * (translateDecorationToInnerCoordinates); the stand-in's field has no decoration around the
     * text, so it is the same position.
     */
    public long toLayoutPosition(long position) {
        return position;
    }
}
