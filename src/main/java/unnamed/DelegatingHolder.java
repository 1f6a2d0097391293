/*
 * BaseHolder subclass whose only added state is the TimeAndEventListener passed to its
 * constructor.
 */
package unnamed;

public final class DelegatingHolder extends BaseHolder {
    public final TimeAndEventListener listener;

    public DelegatingHolder(TimeAndEventListener timeComponents) {
        this.listener = timeComponents;
    }
}
