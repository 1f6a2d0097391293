// Stand-in for Jetpack Compose's MeasureScope: the scope a layout measures in. The stand-in's layout
// is done by Android views, so nothing measures through it yet.
package unnamed;

public interface MeasureContext extends IntrinsicMeasureScope {
}
