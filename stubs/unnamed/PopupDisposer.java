// Stand-in for the DisposableEffect of Jetpack Compose's Popup (kind 5): when the popup leaves the
// composition its host is dismissed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupDisposer implements Function1 {
    public final int kind;
    public final PopupLayoutHost host;

    public PopupDisposer(int kind, PopupLayoutHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(() -> {
            host.dismiss();
            return Unit.INSTANCE;
        });
    }
}
