// Stand-in for Compose's LazyListScope.items(list, key) key lambda: the key of the item at an index.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemBinder implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemBinder(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    /** The contentType lambda of items(list) with the default contentType: null for every item. */
    public ItemBinder(int kind, List items) {
        this(kind, item -> null, items);
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
