package unnamed;

/**
 * Helpers for the labels of the live price cells (OddsLambda mode 1).
 */
public final class RenderLabels {
    private RenderLabels() {
    }

    /**
     * The modifier of a cell that shows a live value: the value becomes the cell's state
     * description. key names the value as LiveTimingLogger.priceFields does
     * ("price:kind:line:outcome"); nothing builds the draw trace that reports a drawn key
     * (DrawTraceAction's kind 1) yet, so the key is not used. Guess: the code gives no body.
     */
    public static ChainableStep valueSemantics(ChainableStep modifier, String key, String value, Composer composer, int changed) {
        return SemanticsKt.semantics(modifier, false, new DispatchFunction(22, new SemanticValue(value)));
    }
}
