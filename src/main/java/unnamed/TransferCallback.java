package unnamed;

/**
 * Node callback whose defaults route both detach and onCancel to dismiss. It is not dismissible
 * and not dismissed on back, and it uses TimeoutDefaults.DEFAULT as its timeout.
 */
public interface TransferCallback extends DelegatableNode {

    @Override
    default void detach() {
        dismiss();
    }

    default boolean isDismissible() {
        return false;
    }

    default void onCancel() {
        dismiss();
    }

    default long getTimeout() {
        int flags = TimeoutDefaults.DEFAULT_FLAGS;
        return TimeoutDefaults.DEFAULT;
    }

    default boolean isDismissOnBack() {
        return false;
    }

    void dismiss();

    void handleEvent(ListHolder listHolder, EventInfo eventInfo, long value);
}
