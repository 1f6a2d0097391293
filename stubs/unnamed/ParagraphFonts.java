// Stand-in for Jetpack Compose's AndroidParagraphIntrinsics as its span pass reads it: the font
// resolver and the last resolved typeface holder.
package unnamed;

public final class ParagraphFonts {
    public final Object resolver;
    public TypefaceHolder lastResolved;

    public ParagraphFonts(Object resolver) {
        this.resolver = resolver;
    }
}
