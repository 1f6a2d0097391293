// Stand-in for Jetpack Compose's restart scope: the composition recomposes from its root, so the
// restart lambda is only kept.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 block;
    /** The composition this scope was made in. */
    public Composition owner;

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
