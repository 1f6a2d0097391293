package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of the contest promotion: kind 20 gives its page count (three pages), kind
 * 21 the state of the dialog it shows, empty (no dialog) at first.
 */
public final class SpecCache implements Function0 {
    public final int kind;

    public SpecCache(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 20) {
            return 3;
        }
        return SnapshotState.mutableStateOf(null);
    }
}
