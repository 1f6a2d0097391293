package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values the avatar composables remember: 24 the crop zoom (1), 25 and 26 the crop
 * offsets (0), 27 LocalAvatarCache's default (no cache), 28 the picked uri (none yet).
 */
public final class SlotFactory implements Function0 {
    public final int mode;

    public SlotFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 24:
                return new FloatState(1.0F);
            case 25:
            case 26:
                return new FloatState(0.0F);
            case 27:
                return null;
            default:
                return SnapshotState.mutableStateOf(null);
        }
    }
}
