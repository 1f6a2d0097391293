package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first value of a remembered state, picked by kind. Kind 15 is the rating rules dialog's
 * open flag, which starts closed.
 */
public final class InitialValueFactory implements Function0 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotState.mutableStateOf(Boolean.FALSE);
    }
}
