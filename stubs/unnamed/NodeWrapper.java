// Stand-in for Jetpack Compose's CacheDrawModifierNode (drawWithCache's node): its cache scope and
// the block that builds the draw cache. The stand-in draws nothing by hand, so the block is kept,
// not run, and there is no cache to drop when the block changes.
package unnamed;

import kotlin.jvm.functions.Function1;

final class NodeWrapper extends ModifierNode {
    final NodeBuilder cacheScope;
    Function1 target;

    NodeWrapper(NodeBuilder cacheScope, Function1 target) {
        this.cacheScope = cacheScope;
        this.target = target;
    }

    /** invalidateDrawCache: called after the block is swapped. */
    void onTargetUpdated() {
    }
}
