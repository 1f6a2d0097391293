// Stand-in for Jetpack Compose's LegacyTextFieldState parts that the field's draw reads: the
// latest layout, the highlight and composition ranges (states of the app's TextRange) and the selection paint.
package unnamed;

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

    public void setLayoutResult(LayoutResultHolder layoutResult) {
        this.layoutResult = layoutResult;
    }
}
