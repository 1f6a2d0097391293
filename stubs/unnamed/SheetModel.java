// Stand-in for Material 3's SheetState as a dismissible sheet uses it: whether the sheet shows,
// and settle, which ends a drag at the given velocity: a downward fling (positive) hides the sheet,
// anything else leaves it shown.
package unnamed;

public final class SheetModel {
    private final MutableState visible;

    public SheetModel(boolean visible) {
        this.visible = SnapshotState.mutableStateOf(visible);
    }

    /** rememberModalBottomSheetState(): a sheet model kept across passes, hidden until shown. */
    public static SheetModel rememberState(int changed, int defaults, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == SlotTable.EMPTY) {
            value = new SheetModel(false);
            composer.updateRememberedValue(value);
        }
        return (SheetModel) value;
    }

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public void show() {
        visible.setValue(Boolean.TRUE);
    }

    public void hide() {
        visible.setValue(Boolean.FALSE);
    }

    public void settle(float velocity) {
        if (velocity > 0.0F) {
            hide();
        } else {
            show();
        }
    }
}
