/*
 * Composable lambda that shows content with ContentLocals.LOCAL provided as a Color3 built from
 * value, or skips to its group end when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconWithContent implements Function2 {
    public final Function2 content;
    public final long value;

    public IconWithContent(long value, Function2 content) {
        this.value = value;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is true unless the low two bits of the changed flags are exactly 2,
        // as with flags 2 or 6.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Inside content, ContentLocals.LOCAL resolves to the Color built from value.
            CompositionLocalKt.CompositionLocalProvider(ContentLocals.LOCAL.provides(new Color3(this.value)), this.content, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
