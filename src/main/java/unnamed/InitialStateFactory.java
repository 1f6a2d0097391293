package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first values of the root screen's saveable states, by kind: 23 the inbox open flag (closed),
 * 25 the user's saved selection (the rating period, "daily"), 27 the navigation target, 28 the
 * opened player and 29 the overlay (none of them yet), 26 the selected tab (the first).
 */
public final class InitialStateFactory implements Function0 {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                return SnapshotState.mutableStateOf(Boolean.FALSE);
            case 26:
                return new IntState(0);
            case 25:
                // The user's saved selection, which the root screen hands to the rating screen as its
                // period: the first period, "daily" (guess, as the reader's use).
                return SnapshotState.mutableStateOf("daily");
            default:
                // 27, 28, 29: nothing targeted, opened or shown (a guess for 27 and 29, whose readers
                // are outside the files).
                return SnapshotState.mutableStateOf(null);
        }
    }
}
