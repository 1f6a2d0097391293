// Stand-in for Jetpack Compose's rememberComposableLambda.
package unnamed;

/**
 * Always makes tracked lambdas, where Compose's version takes tracked as an argument.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (remembered == SlotTable.EMPTY) {
            lambda = new ComposableLambdaImpl(block, true, key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) remembered;
            lambda.block = block;
        }
        composer.endReplaceGroup();
        return lambda;
    }
}
