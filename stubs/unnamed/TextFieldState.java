// Stand-in for Jetpack Compose's LegacyTextFieldState parts that the field's draw reads: the
// latest layout, the highlight and composition ranges (states of the app's TextRange) and the selection paint.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldState {
    private LayoutResultHolder layoutResult;
    public final MutableState highlightRange;
    public final MutableState compositionRange;
    public final Paint2 selectionPaint = new Paint2();
    public long selectionColor;
    /** The style, density and font resolver the field's text is laid out with. */
    public TextDelegate textDelegate;
    /** Whether the field has focus. */
    public boolean hasFocus;
    /** The field's open input session; null while none is. */
    public TextInputSession inputSession;
    /** Whether focusing the field shows the keyboard, the handles shown, whether the selection handles show and whether it can be edited. */
    public final MutableState showKeyboardOnFocus = SnapshotState.mutableStateOf(Boolean.FALSE);
    public final MutableState handleState = SnapshotState.mutableStateOf(Phase.None);
    public final MutableState showSelectionHandles = SnapshotState.mutableStateOf(Boolean.FALSE);
    public final MutableState isEditable = SnapshotState.mutableStateOf(Boolean.TRUE);
    /** The field's latest value callback and restart scope, and its keyboard actions. */
    public Function1 onValueChange = value -> Unit.INSTANCE;
    public RecomposeScope recomposeScope = new RecomposeScope();
    public final KeyboardActionRunner keyboardActionRunner = new KeyboardActionRunner();
    /** The previewed selection and deletion ranges (the app's packed TextRange). */
    public long selectionPreview = TextRange.ZERO;
    public long deletionPreview = TextRange.ZERO;
    /** The field's text before its visual transformation; null until one is set. */
    public StyledText untransformedText;

    public TextFieldState(MutableState highlightRange, MutableState compositionRange) {
        this.highlightRange = highlightRange;
        this.compositionRange = compositionRange;
    }

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }

    /** The current layout, as the key handler reads it. */
    public LayoutResultHolder current() {
        return layoutResult;
    }

    public void setSelectionPreview(long range) {
        this.selectionPreview = range;
    }

    public void setDeletionPreview(long range) {
        this.deletionPreview = range;
    }

    public void setLayoutResult(LayoutResultHolder layoutResult) {
        this.layoutResult = layoutResult;
    }
}
