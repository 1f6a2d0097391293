package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the root screen (kind 8) closes what is open, innermost first: the inbox, then an opened
 * player, then the expanded profile, and otherwise returns to the first tab.
 */
public final class BackHandlerAction implements Function0 {
    public final MutableState inboxOpen;
    public final MutableState openedPlayer;
    public final MutableState expandedState;
    public final IntState selectedTab;
    public final int kind;

    public BackHandlerAction(MutableState inboxOpen, MutableState openedPlayer, MutableState expandedState, IntState selectedTab, int kind) {
        this.inboxOpen = inboxOpen;
        this.openedPlayer = openedPlayer;
        this.expandedState = expandedState;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.inboxOpen.getValue()).booleanValue()) {
            this.inboxOpen.setValue(Boolean.FALSE);
        } else if (this.openedPlayer.getValue() != null) {
            this.openedPlayer.setValue(null);
        } else if (((Boolean) this.expandedState.getValue()).booleanValue() && this.selectedTab.getIntValue() == 4) {
            this.expandedState.setValue(Boolean.FALSE);
        } else {
            this.selectedTab.setIntValue(0);
        }
        return Unit.INSTANCE;
    }
}
