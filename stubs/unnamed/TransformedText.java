// Stand-in for Jetpack Compose's TransformedText: the text a VisualTransformation shows and the
// offset mapping back to the original.
package unnamed;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(StyledText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
