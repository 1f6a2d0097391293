package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AvatarEditor's restart block: calls it again with the same id and base address. Mode 2 is the
 * block left by the early return without a cache, mode 3 the one after the full body.
 */
public final class UpdateLambda implements Function2 {
    public final int changed;
    public final int mode;
    public final String id;
    public final String baseUrl;

    public UpdateLambda(int changed, int mode, String id, String baseUrl) {
        this.changed = changed;
        this.mode = mode;
        this.id = id;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).getClass();
        AvatarComposablesKt.AvatarEditor(this.id, this.baseUrl, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
