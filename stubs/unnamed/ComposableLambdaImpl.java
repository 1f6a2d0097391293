// Stand-in for Jetpack Compose's ComposableLambdaImpl: a composable lambda kept across passes, with
// its body updated on each one.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Each invoke runs block inside a replace group keyed by key, whereas Compose's lambda opens a
 * restart group and tracks a recompose scope.
 */
public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public Object block;
    public final boolean tracked;
    public final int key;

    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((Function4) block).invoke(scope, index, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }
}
