// Stand-in for the body of Jetpack Compose's cached lazy item content (MemoizedCache's kind 16): on each
// pass it finds the item's current index by its key, so a moved item keeps its content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final MemoizedCache owner;
    public final CachedEntry entry;

    public SwitchLambda(int kind, MemoizedCache owner, CachedEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int index = ((ItemKeyIndex) owner.provider.get()).indexOf(entry.key);
        if (index != -1) {
            entry.index = index;
        }
        return Unit.INSTANCE;
    }
}
