package unnamed;

/** Shared helpers of the app's effects and dispatchers. */
public final class EffectRunner {
    private EffectRunner() {
    }

    /** kotlinx.coroutines' parallelism check for limitedParallelism: the level must be positive. */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
    /** Whether a pager fling moves toward later pages: the stand-in pager records no drag, so the velocity's sign decides. */
    public static final boolean flingsForward(PagerState pager, float velocity) {
        return velocity > 0.0F;
    }

    /** How far a pager was dragged off its current page, in pixels: 0, as the stand-in pager jumps to its pages. */
    public static final float pageOffset(PagerState pager) {
        return 0.0F;
    }

    /**
     * One market of a match, in a column under the given modifier: its title, then its outcomes as
     * PredictionLeagueScreen.OutcomeColumn shows them (open for bets when enabled, at the server time
     * now). The layout is a guess: the code gives only the restart
     * block, and this is how MarketsSectionRenderer shows a titled market.
     */
    public static final void toggleRow(Ranked match, Bet bet, String title, boolean enabled, long now, WeightElement modifier, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        Updater.finish(composer);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
        PredictionLeagueScreen.showLabel(title, true, null, composer, 48, 4);
        PredictionLeagueScreen.OutcomeColumn(match, bet, enabled, now, onSelect, composer, 0);
        composer.endNode();
    }
}
