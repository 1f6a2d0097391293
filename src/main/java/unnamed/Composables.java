package unnamed;

public final class Composables {
    /**
     * The rect with each edge rounded to the nearest whole pixel.
     */
    public static final IntBounds toIntBounds(Rect2 rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
