// Stand-in for Jetpack Compose's LazyListInterval: what item/items added for a run of items: the key
// and content-type lambdas (index in the run -> value) and the item content.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyListInterval {
    /** index -> key; null keys each item by its index in the list. */
    public final Function1 key;
    public final Function1 type;
    /** (LazyItemScope, index, Composer, changed) -> Unit. */
    public final Function4 item;

    public LazyListInterval(Function1 key, Function1 type, Function4 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
