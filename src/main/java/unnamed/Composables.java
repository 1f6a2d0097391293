package unnamed;

public final class Composables {
    /**
     * ComposeLambdaDispatcher case 3's button while expanded, which folds the row back: "Закрыть"
     * (ButtonLabelRenderer case 20; guess: the code gives the button's action, not its text).
     */
    public static final ComposableLambdaImpl EXPANDED_LABEL = new ComposableLambdaImpl(new ButtonLabelRenderer(20), false, -1350600020);

    /**
     * The rect with each edge rounded to the nearest whole pixel.
     */
    public static final IntBounds toIntBounds(Rect2 rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
