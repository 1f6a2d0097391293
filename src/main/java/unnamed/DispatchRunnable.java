package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.function.IntConsumer;

// Runnable with two modes:
// - mode 0 passes the int to an IntConsumer
// - mode 1 looks up the key registered for the int in a ResultRegistry and either records a pending TRUE
//   result or, when a handler is registered and the key was launched, delivers TRUE to its callback
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int index;

    public DispatchRunnable(ResultRegistry state, int index, BetDecisionHelper h) {
        this.mode = 1;
        this.target = state;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = this.index;
        Object target = this.target;
        switch (mode) {
            case 0: {
                IntConsumer intConsumer = (IntConsumer) target;
                intConsumer.accept(index);
                break;
            }
            default: {
                ResultRegistry actionState = (ResultRegistry) target;

                Boolean enabled = Boolean.TRUE;
                String key = (String) actionState.keysByCode.get(index);
                if (key != null) {
                    ActionEntry entry = (ActionEntry) actionState.entries.get(key);
                    if ((entry != null ? entry.handler : null) == null) {
                        actionState.results.remove(key);
                        actionState.pendingFlags.put(key, enabled);
                    } else {
                        LauncherCallback handler = entry.handler;
                        if (actionState.launched.remove(key)) {
                            ((Function1) ((MutableStateFlow) handler.flow).getValue()).invoke(enabled);
                        }
                    }
                }

                break;
            }
        }
    }

    public DispatchRunnable(IntConsumer intConsumer, int number) {
        this.mode = 0;
        this.target = intConsumer;
        this.index = number;
    }
}
