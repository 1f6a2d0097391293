// Stand-in for Compose foundation's SelectableNode (Modifier.selectable's node): whether the item is
// selected, with the interaction source, indication, enabled flag, role and click it was given.
// The stand-in's views take clicks through their own listeners, so the node only keeps them.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectableNode extends ModifierNode {
    public boolean selected;
    public MutableInteractionSource interactionSource;
    public RippleFactory indication;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Function0 onClick;

    public SelectableNode(MutableInteractionSource interactionSource, RippleFactory indication, boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        update(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    public void update(MutableInteractionSource interactionSource, RippleFactory indication, boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
