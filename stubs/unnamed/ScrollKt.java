// Stand-in for Jetpack Compose's verticalScroll modifier and rememberScrollState: the modifier is kept
// in the chain, no effect on the node's view (it is not made scrollable).
package unnamed;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static ChainableStep verticalScroll(ChainableStep modifier, Object state) {
        return modifier.then(new InertModifier("verticalScroll", state));
    }

    /** rememberScrollState(): a ScrollState at 0, kept across passes. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotTable.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
