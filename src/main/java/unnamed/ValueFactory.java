package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * First values of the live coupon, picked by kind: 13 is the coupon coordinator's default (none),
 * 14 the stake text (empty), 15 the command key (a fresh operation id).
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                return null;
            case 14:
                return SnapshotState.mutableStateOf("");
            default:
                return SnapshotState.mutableStateOf(UUID.randomUUID().toString());
        }
    }
}
