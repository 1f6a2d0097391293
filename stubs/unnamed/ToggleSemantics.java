// Stand-in for the semantics block of Compose foundation's SelectionHandle (its handle info: which
// handle, where it points): the stand-in's semantics keep no such entry, so it sets nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSemantics implements Function1 {
    public final OffsetProvider provider;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public ToggleSemantics(OffsetProvider provider, boolean isStartHandle, boolean isLeft) {
        this.provider = provider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
