// Stand-in for Compose foundation's ScrollableElement (Modifier.scrollable): the scrolled state, axis,
// flags and interaction source. The stand-in's plain Android views take no scroll gestures from it, so
// applying it changes nothing on the view.
package unnamed;

import android.view.View;

public final class Channel3 extends ViewModifier {
    public final ChannelTarget state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final StateSetter interactionSource;

    public Channel3(ChannelTarget state, Orientation orientation, boolean enabled, boolean reverseDirection, StateSetter interactionSource) {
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
