// Stand-in for Jetpack Compose's slot table: only its empty-slot marker is named by the app.
package unnamed;

public final class SlotTable {
    public static final EmptySlot EMPTY = new EmptySlot();

    private SlotTable() {
    }
}
