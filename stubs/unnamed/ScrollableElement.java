// Stand-in for Jetpack Compose's Modifier.scrollable element: kept in the chain with the state,
// orientation, enabled and reverse flags and interaction source it is given; no effect on the view.
package unnamed;

import android.view.View;

public final class ScrollableElement extends ViewModifier {
    public final Scrollable state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final MutableInteractionSource interactionSource;

    public ScrollableElement(Scrollable state, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override
    public void applyTo(View view) {
    }
}
