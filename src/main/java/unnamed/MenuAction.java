package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One of the three chat menu buttons (ComposeBlockLambda kind 4, index 0 to 2): closes the menu
 * (its state set to false) and hands the chat state and the button's index to the action.
 */
public final class MenuAction implements Function0 {
    private final Function2 action;
    private final ChatState status;
    private final MutableState state;
    private final int index;

    public MenuAction(Function2 action, ChatState status, MutableState state, int index) {
        this.action = action;
        this.status = status;
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        action.invoke(status, Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
