package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The two buttons of BetMessages.ContestStatusRow: they hand the tracker (the view model's
 * recover) true for the primary button (kind 3) and false for the secondary one (kind 4).
 */
public final class TrackerCallback implements Function0 {
    public final Function1 tracker;
    public final int kind;

    public TrackerCallback(Function1 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.tracker.invoke(this.kind == 3);
    }
}
