// Stand-in for Compose's Remeasurement: asks the layout for a new measure pass.
package unnamed;

public interface RemeasureHandle {
    void requestRemeasure();
}
