// Stand-in for Jetpack Compose's SpanStyle parts that drawing reads: decoration, foreground,
// shadow and draw style (null for none).
package unnamed;

public final class SpanStyle2 {
    public final Decoration decoration;
    public final ColorSource color;
    public final Shadow2 shadow;
    public final DrawStyle drawStyle;

    public SpanStyle2(Decoration decoration, ColorSource color, Shadow2 shadow, DrawStyle drawStyle) {
        this.decoration = decoration;
        this.color = color;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
