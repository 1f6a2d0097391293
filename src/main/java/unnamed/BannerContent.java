/*
 * A composable lambda with two behaviors chosen by mode. Both pass the stored timestamp as the
 * first argument of provideContentColorTextStyle, together with a text style and nested content.
 * Mode 0 takes the style from the theme and wraps padding-aware content built from the content and
 * callback fields. Every other mode uses the supplied style and callback directly.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final int mode;
    public final long timestamp;
    public final Object content;
    public final Function callback;

    /**
     * Mode 0 expects PaddingValues content and a ThreeArgFunction callback; any other mode expects
     * TextStyle and a SuspendFunction2. A mismatch throws ClassCastException.
     */
    public BannerContent(long timestamp, Object content, Function callback, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function callback = this.callback;
        Object content = this.content;
        // Each branch unboxes the flags and calls skipToGroupEnd when shouldExecute declines,
        // which leaves the earlier output in place.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 0 takes its text style from the theme (ThemeReaders.textStyles), not from content.
                    TextStyle textStyle = ThemeReaders.textStyles(composer);
                    PaddingValues padding = (PaddingValues) content;
                    // rememberComposableLambda holds one lambda instance under its fixed key, so
                    // the wrapper around the padding and callback survives recompositions.
                    ComposableLambdaImpl contentLambda = ComposableLambdaKt.rememberComposableLambda(417635459, new PaddingContent(1, padding, (ThreeArgFunction) callback), composer);

                    ContentLocals.provideContentColorTextStyle(this.timestamp, textStyle, contentLambda, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = (TextStyle) content;
                    Function2 block = (Function2) callback;

                    // The callback is handed straight through as the content block, with no
                    // wrapper lambda.
                    ContentLocals.provideContentColorTextStyle(this.timestamp, textStyle, block, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
