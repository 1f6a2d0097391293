// Stand-in for a Jetpack Compose scroll modifier element: kept in the chain, no effect on the node's
// Android view (as verticalScroll's).
package unnamed;

import android.view.View;

public final class ScrollElement extends ViewModifier {
    public final ScrollSpec spec;

    public ScrollElement(ScrollSpec spec) {
        this.spec = spec;
    }

    @Override
    public void applyTo(View view) {
    }
}
