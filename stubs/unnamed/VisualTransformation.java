// Stand-in for Jetpack Compose's VisualTransformation: how a text field shows its text.
package unnamed;

public interface VisualTransformation {
    /** VisualTransformation.None: the text as it is. */
    VisualTransformation NONE = text -> new TransformedText(text, OffsetMapping.IDENTITY);

    TransformedText filter(StyledText text);
}
