package unnamed;

/**
 * Compose helpers that several screens share: the stand-in's rememberCompositionContext and
 * requireOwner, the "Все исходы" button label, and the row shown for a market that has no prices;
 * toDelegate forwards to kotlinx-coroutines-guava.
 */
public final class AsyncBuilders {
    /** The label of the live markets' "all outcomes" button (a RowScope lambda). */
    public static final ComposableLambdaImpl sharedContent = new ComposableLambdaImpl(new ActionLambda(10), false, 1163215873);

    private AsyncBuilders() {
    }

    /** rememberCompositionContext: the context of the composer at this position, kept across passes. */
    public static ContextRef rememberContext(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = new ContextRef(composer);
            composer.updateRememberedValue(remembered);
        }
        return (ContextRef) remembered;
    }

    /** requireOwner() of an attached node. */
    public static ComposeOwner requireOwner(DelegatableNode node) {
        return ComposeOwner.requireOwner(node);
    }

    /**
     * The row shown in place of a market that has no prices: "коэффициент недоступен" under the
     * test tag when one is given. Default bit 2 makes the flag false, bit 4 the tag null.
     */
    public static void placeholder(String marketKey, boolean emphasized, String testTag, Composer composer, int changed, int defaults) {
        String tag = (defaults & 4) != 0 ? null : testTag;
        ChainableStep modifier = tag == null ? NoBrush.INSTANCE : TestTagKt.testTag(NoBrush.INSTANCE, tag);
        TextKt.Text("\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d", modifier,
                ContentColors.getTextSecondary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** The same row under the name PredictionLeagueScreen calls it by. */
    public static void caption(String marketKey, boolean emphasized, String testTag, Composer composer, int changed, int defaults) {
        placeholder(marketKey, emphasized, testTag, composer, changed, defaults);
    }

    /** The same row under the name MarketSection calls it by. */
    public static void launch(String marketKey, boolean emphasized, String testTag, Composer composer, int changed, int defaults) {
        placeholder(marketKey, emphasized, testTag, composer, changed, defaults);
    }

    /**
     * LaunchedEffect(key): runs block, a suspend () -> Unit (a Function1 of the continuation), when
     * it enters the composition and again when key changes.
     */
    public static void launch(Object key, kotlin.jvm.functions.Function1 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect((kotlin.jvm.functions.Function2) (scope, continuation) -> block.invoke(continuation), composer, key);
    }

    /**
     * The signed-in member's account status notice (MainScreenContent): for a member who is not
     * "active", the status and its button (ComposeLambdaDispatcher 5, with action as the button's
     * callback); nothing for an active member.
     */
    public static void observe(Object key, kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        String state = ((Member) key).participationState;
        if (!state.equals("active")) {
            new ComposeLambdaDispatcher(5, new AccountStatus(state), action).invoke(ContentScope.INSTANCE, composer, 0);
        }
    }

    /** The management screen that PredictionLeagueScreen shows admins with the manager flag (AccountManagement). */
    public static void launch(Object repository, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        AccountManagement.Content((AuthRepository) repository, onClose, composer);
    }

    /** kotlinx-coroutines-guava's asListenableFuture: the deferred's result as a Guava future. */
    public static com.google.common.util.concurrent.ListenableFuture toDelegate(kotlinx.coroutines.Deferred deferred) {
        return kotlinx.coroutines.guava.ListenableFutureKt.asListenableFuture(deferred);
    }
}
