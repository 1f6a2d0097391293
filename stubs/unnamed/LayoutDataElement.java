// Stand-in for a Jetpack Compose layout-data modifier element holding an EasingSpec: kept in the
// chain, no effect on the node's Android view.
package unnamed;

import android.view.View;

public final class LayoutDataElement extends ViewModifier {
    public final EasingSpec spec;

    public LayoutDataElement(EasingSpec spec) {
        this.spec = spec;
    }

    @Override
    public void applyTo(View view) {
    }
}
