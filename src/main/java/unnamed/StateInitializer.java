package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first value of a saveable flag of the bet details: kind 10 whether the bet is being
 * checked, kind 11 whether its dialog is open; both start false.
 */
public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotState.mutableStateOf(Boolean.FALSE);
    }
}
