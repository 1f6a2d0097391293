// Stand-in for Jetpack Compose's LegacyTextFieldState parts that the field's draw reads: the
// latest layout, the highlight and composition ranges (TextRange2 states) and the selection paint.
package unnamed;

public final class TextFieldState {
    private LayoutResultHolder layoutResult;
    public final MutableState highlightRange = SnapshotState.mutableStateOf(new TextRange2(0L));
    public final MutableState compositionRange = SnapshotState.mutableStateOf(new TextRange2(0L));
    public final Paint2 selectionPaint = new Paint2();
    public long selectionColor;

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResultHolder layoutResult) {
        this.layoutResult = layoutResult;
    }
}
