package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's mode row: prematch or live; a pick sets the live mode state. kind is the
 * lambda's case number at the call site.
 */
public final class SportHeaderContent implements Function3 {
    public final boolean live;
    public final MutableState liveMode;
    public final ContestInfo data;
    public final int kind;

    public SportHeaderContent(boolean live, MutableState liveMode, ContestInfo data, int kind) {
        this.live = live;
        this.liveMode = liveMode;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Function1<Object, Object> onPick = index -> {
            this.liveMode.setValue((Integer) index == 1);
            return Unit.INSTANCE;
        };
        FilterChipRow.show(Arrays.asList("Прематч", "Live"), this.live ? 1 : 0, onPick, (Composer) composer);
        return Unit.INSTANCE;
    }
}
