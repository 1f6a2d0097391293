package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tab's click: hands the tab's key to the selection callback. Kind 1 is a section tab, kind 2 a
 * period tab (TabSelectorContent); both do the same.
 */
public final class StringEmitTask implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final String key;

    public StringEmitTask(int kind, Function1 onSelect, String key) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(key);
        return Unit.INSTANCE;
    }
}
