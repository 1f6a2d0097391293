// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.SafeFuture: the future handed out
// for a Completer, which it reaches only through a weak reference.
package unnamed;

import java.lang.ref.WeakReference;

public final class SafeFuture {
    public final WeakReference<Completer> completerRef;

    public SafeFuture(Completer completer) {
        this.completerRef = new WeakReference<>(completer);
    }
}
