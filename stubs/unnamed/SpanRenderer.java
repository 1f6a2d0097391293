// Stand-in for the span-applying pass of Jetpack Compose's AndroidParagraphIntrinsics: owner is the
// paragraph whose fonts (ParagraphFonts) resolve each span's typeface.
package unnamed;

public final class SpanRenderer {
    public final Object owner;

    public SpanRenderer(Object owner) {
        this.owner = owner;
    }
}
