package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An action that runs once: SwitchTask's kind 1 launches it (CoroutineAction mode 1 calls execute)
 * only while it is active, and hides its flag. Nothing constructs that kind, so this is the plainest
 * reading of its callers (guess): running it ends its active state.
 */
public final class ActionState {
    private final Function0 action;
    private boolean active = true;

    public ActionState(Function0 action) {
        this.action = action;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public void execute() {
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
        }
        action.invoke();
    }
}
