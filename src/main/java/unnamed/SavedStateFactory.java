package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The first values of two more saveable states of the root screen: kind 0 whether the profile is
 * expanded (no), kind 1 the scope of the profile's own card (ProfileRatingScreen's WorkItem): "daily",
 * the first period, as the rating's (InitialStateFactory 25).
 */
public final class SavedStateFactory implements Function0 {
    public final int kind;

    public SavedStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotState.mutableStateOf(this.kind == 0 ? Boolean.FALSE : "daily");
    }
}
