// Stand-in for VectorPainter's invalidate callback: kind 0 marks the painter's draw as stale.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidateCallback implements Function0 {
    public final int kind;
    public final Object owner;

    public InvalidateCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ((TextureOverlayPainter) owner).invalidateTick.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
