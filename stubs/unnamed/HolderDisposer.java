// Stand-in for the DisposableEffect that ties a text context menu provider to the composition
// (kind 10): when it leaves, the provider closes its menu.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HolderDisposer implements Function1 {
    public final int kind;
    public final ContentHolder holder;

    public HolderDisposer(int kind, ContentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.close();
            return Unit.INSTANCE;
        });
    }
}
