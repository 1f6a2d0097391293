// Stand-in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope weight): the node's view
// gets that LinearLayout weight in its Row or Column.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutWeightElement extends ViewModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        SizeKt.layoutParams(view).weight = weight;
    }
}
