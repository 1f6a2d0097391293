// Stand-in for the SideEffect of Jetpack Compose's Popup: hands the latest onDismiss, placement,
// offset and layout direction to its host.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupUpdate implements Function0 {
    public final PopupLayoutHost host;
    public final Function0 onDismiss;
    public final PopupPlacement placement;
    public final long offset;
    public final LayoutDirection direction;

    public PopupUpdate(PopupLayoutHost host, Function0 onDismiss, PopupPlacement placement, long offset, LayoutDirection direction) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.placement = placement;
        this.offset = offset;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        host.update(onDismiss, placement, offset, direction);
        return Unit.INSTANCE;
    }
}
