package unnamed;

import kotlin.Unit;

/** Shared contents of the app's screens. */
public final class ContextRunner {
    /**
     * The label of ComposableLambda3's case 1 button (before the "Участники" label). The code gives
     * no text for it and no label of the same role exists, so it composes none (guess).
     */
    public static final ComposableLambdaImpl Headers = new ComposableLambdaImpl((ThreeArgFunction) (scope, composer, changed) -> Unit.INSTANCE, false, -1350601001);
}
