package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The inbox panel's retry (kind 2) and load-more (kind 3) actions while no contest data is loaded
 * (MainScreenContent): there is no account inbox to load then, so both do nothing.
 */
public final class EventHandler implements Function0 {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
