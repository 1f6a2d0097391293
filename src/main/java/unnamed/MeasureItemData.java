/*
 * Groups a measurable item with an int index and a LayoutConstraints value, all fixed once built.
 */
package unnamed;

public final class MeasureItemData {
    public final Measurable item;
    public final int index;
    public final LayoutConstraints constraints;

    public MeasureItemData(Measurable item, int index, LayoutConstraints constraints) {
        this.item = item;
        this.index = index;
        this.constraints = constraints;
    }
}
