// Stand-in for the content of Material3's Button (kind 0): a row with the content padding, whose
// content sees the button's content colour and the labelLarge text style.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl content;
    public final int kind;

    public ButtonContent(long contentColor, PaddingValues contentPadding, ComposableLambdaImpl content, int kind) {
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Function2 row = (rowComposer, rowChanged) -> {
            LibraryNodes.container((Composer) rowComposer, PaddingKt.padding(NoBrush.INSTANCE, contentPadding),
                    context -> LibraryNodes.linear(context, true), () -> LibraryNodes.content(content, null, (Composer) rowComposer));
            return Unit.INSTANCE;
        };
        ContentLocals.provideContentColorTextStyle(contentColor, TextStyle.LABEL_LARGE, row, c, 0);
        return Unit.INSTANCE;
    }
}
