// Stand-in for the Compose runtime's per-scope form of a CoroutineElement: the parent's element and
// the remembered scope it was made for, under the same key, so it replaces the parent's in the scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DispatcherWrapper extends CoroutineElement {
    public final CoroutineElement parent;
    public final CoroutineScope scope;

    public DispatcherWrapper(CoroutineElement parent, CoroutineScope scope) {
        this.parent = parent;
        this.scope = scope;
    }
}
