// Stand-in for the item lambda of Jetpack Compose's LazyListScope.item: an item's content
// (LazyItemScope.() -> Unit) run as the interval's (scope, index) content, the index not needed.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SelectorAdapter implements Function4 {
    /** The lambda's number among its file's lambdas (2 is item's); it does not change what runs. */
    public final int kind;
    public final Object content;

    public SelectorAdapter(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function3) content).invoke(scope, composer, ((Integer) changed) & 14);
    }
}
