// Stand-in for Jetpack Compose's MeasureScope: the scope a layout measures in. The stand-in's layout
// is done by Android views, so nothing measures through it yet.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext extends IntrinsicMeasureScope {
    /** layout(width, height, alignmentLines, placementBlock): a result of that size; the views place the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return MeasureResult.of(width, height);
    }

    /** The same with a rulers block; the stand-in has no rulers. */
    default MeasureResult layoutWithRules(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
