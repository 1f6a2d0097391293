/*
 * Captures every argument of one ProgressIndicatorKt.textField call so the composer can run that
 * call again when it restarts the group. The fifteen captured values go back in the same order,
 * the composer comes from the restart itself, and only the changed flags are altered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ProgressIndicatorKt.textField's restart block: the same call again, with the changed flags marked
 * as forced (bit 0).
 */
public final class TextFieldRecomposer implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final ChainableStep modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardSettings;
    public final BrushHolder brushHolder;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation transformation;
    public final Function1 onTextLayout;
    public final StateSetter stateSetter;
    public final Brush2 colorScheme;
    public final Function3 yieldElement;
    /**
     * The flags of the first call; each rerun sets bit 0, so stored flags of 4 are passed as 5,
     * and flags that already have bit 0 set pass through unchanged.
     */
    public final int changedFlags;

    /**
     * Nothing here checks its arguments; whatever was captured, null included, reaches textField
     * as it is.
     */
    public TextFieldRecomposer(String text, Function1 onValueChange, ChainableStep modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardSettings, BrushHolder brushHolder, boolean singleLine, int maxLines, int minLines,
            VisualTransformation transformation, Function1 onTextLayout, StateSetter stateSetter, Brush2 colorScheme,
            Function3 yieldElement, int changedFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardSettings = keyboardSettings;
        this.brushHolder = brushHolder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.onTextLayout = onTextLayout;
        this.stateSetter = stateSetter;
        this.colorScheme = colorScheme;
        this.yieldElement = yieldElement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer passed to invoke is used because none is stored here; the changed argument
        // given to invoke is ignored in favor of the stored flags.
        ProgressIndicatorKt.textField(this.text, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.keyboardSettings,
                this.brushHolder, this.singleLine, this.maxLines, this.minLines, this.transformation, this.onTextLayout,
                this.stateSetter, this.colorScheme, this.yieldElement, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
