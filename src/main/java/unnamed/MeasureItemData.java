package unnamed;

/**
 * Holds one item to measure, with its index and the constraints to measure it under.
 */
public final class MeasureItemData {
    public final ItemMeasurable item;
    public final int index;
    public final ConstraintBox constraints;

    public MeasureItemData(ItemMeasurable item, int index, ConstraintBox constraints) {
        this.item = item;
        this.index = index;
        this.constraints = constraints;
    }
}
