// Stand-in for Jetpack Compose's lazy layout item content (the lambda LazyLayoutItemContentFactory
// hands to SaveableStateProvider): the provider's item at index, under its key.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements Function2 {
    private final int index;
    private final LazyLayoutItemProvider provider;
    private final Object key;

    public LazyItemContent(int index, LazyLayoutItemProvider provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            provider.Item(index, key, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
