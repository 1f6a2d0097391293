/*
 * A modifier node holding a mutable PrefetchState, found in tree traversal by a fixed class-name
 * string key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements TraverseKeyProvider {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
