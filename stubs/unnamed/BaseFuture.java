package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for androidx concurrent-futures' AbstractResolvableFuture (outside code): a future
 * completed from outside, whose description while pending adds pendingToString().
 */
public abstract class BaseFuture extends CompletableFuture<Object> {
    /** What the description of a pending future adds; nothing by default. */
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        String pending = isDone() ? null : pendingToString();
        return pending == null ? super.toString() : super.toString() + "[" + pending + "]";
    }
}
