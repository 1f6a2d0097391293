// Stand-in for Compose foundation's clickable node (AbstractClickableNode): the key presses in progress
// by key code, the press in progress, and the interaction source they were emitted to.
package unnamed;

public final class InteractionNode extends ModifierNode {
    public final SlotTable interactions = new SlotTable();
    public MutableInteractionSource interactionSource;
    public Interaction pendingInteraction;
    public boolean enabled = true;

    public InteractionNode(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    public void onEnabled() {
        enabled = true;
    }
}
