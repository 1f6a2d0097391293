package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single callback class whose behaviour is chosen by kind.
 */
public final class UnreadNotifications implements Function1 {
    public final int kind;
    public final int value;

    /**
     * Always kind 5. The config argument is not used.
     */
    public UnreadNotifications(LazyListState config, int value) {
        this.kind = 5;
        this.value = value;
    }

    /**
     * The first argument becomes value and the second becomes kind.
     */
    public UnreadNotifications(int index, int value) {
        this.kind = value;
        this.value = index;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;

        switch (kind) {
            case 0:
                return ((FocusNode) param).performFocus(value);
            case 1:
                return ((FocusNode) param).performFocus(value);
            case 2:
                return ((FocusNode) param).performFocus(value);
            case 3:
                return ((FocusNode) param).performFocus(value);
            case 4:
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) param;
                // Sets the accessibility description to the unread-notification text with the
                // count appended.
                SemanticsKt.setContentDescription(event, "Непрочитанных уведомлений: " + value);
                return unit;
            default:
                PrefetchRequest request = (PrefetchRequest) param;
                SnapshotControl.Frame currentSnapshot = SnapshotControl.current();
                Object readObserver = currentSnapshot != null ? currentSnapshot.readObserver() : null;
                SnapshotControl.restoreCurrent(currentSnapshot, SnapshotControl.makeCurrent(currentSnapshot), readObserver);
                // An itemCount of -1 means unset and falls back to 2. With value 10, that
                // prefetches items 10 and 11.
                int count = request.itemCount;
                if (count == -1) {
                    count = 2;
                }
                for (int step = 0; step < count; step++) {
                    request.prefetch(value + step);
                }
                return unit;
        }
    }
}
