// Stand-in for Jetpack Compose Material's LocalContentColor: the colour (a boxed Color) that content
// below a provider draws with; black when none is provided.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> new Color3(Color3.DEFAULT));

    /**
     * Material's ProvideContentColorTextStyle: content sees contentColor as its content colour and the
     * current text style with textStyle merged over it.
     */
    public static void provideContentColorTextStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer,
            int changed) {
        TextStyle merged = ((TextStyle) composer.consume(TextKt.LocalTextStyle)).merge(textStyle);
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {LOCAL.provides(new Color3(contentColor)),
                TextKt.LocalTextStyle.provides(merged)}, content, composer, 0);
    }

    private ContentLocals() {
    }
}
