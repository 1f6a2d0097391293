// Stand-in for the modifier element that CancellationChecker.createDefaultDispatcher makes and nothing
// applies: its effect is not known, so it leaves the node's view as it is.
package unnamed;

import android.view.View;

public final class DefaultDispatcher extends ViewModifier {
    @Override
    public void applyTo(View view) {
    }
}
