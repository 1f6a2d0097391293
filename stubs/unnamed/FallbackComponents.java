// Stand-in for Compose foundation's ProvideDefaultPlatformTextContextMenuDropdownProvider: provides a
// dropdown provider (with the default menu content) around content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FallbackComponents {
    private FallbackComponents() {
    }

    public static void provideHolder(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-1976846922);
        Object holder = composer.rememberedValue();
        if (holder == SlotTable.EMPTY) {
            holder = new ContentHolder(ThemeBlocks.DEFAULT_CONTENT);
            composer.updateRememberedValue(holder);
        }
        Function2 body = (c, ch) -> {
            ContextMenuBody.box(modifier, content, (Composer) c);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(SelectionLocals.CONTENT_HOLDER.provides(holder), body, composer, 56);
        composer.endReplaceGroup();
    }
}
