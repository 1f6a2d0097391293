// Stand-in for Jetpack Compose's MultiParagraph.paint(canvas, brush, alpha, ...) extension.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static void paintWithBrush(MultiParagraph2 paragraphs, CanvasHandle canvas, Brush2 brush, float alpha,
            Shadow2 shadow, Decoration decoration, DrawStyle drawStyle) {
        paragraphs.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
    }
}
