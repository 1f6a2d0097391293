// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future it was
// made for (complete() gives it no value, as for a Void future); tag names it in that future's description.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class Completer {
    public final Object tag;
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public Completer(Object tag) {
        this.tag = tag;
    }

    /** Completes the future; false when it was already complete. */
    public boolean complete() {
        return future.complete(null);
    }
}
