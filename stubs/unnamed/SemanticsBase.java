// Stand-in for Compose foundation's AbstractClickableNode: a clickable node's interaction source,
// indication factory, whether it uses the local indication, enabled flag, click label, role and click
// action, which updateNode replaces; a subclass adds its own semantics in applySemantics.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SemanticsBase extends ModifierNode {
    public MutableInteractionSource interactionSource;
    public RippleFactory indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Function0 onClick;

    protected SemanticsBase(MutableInteractionSource interactionSource, RippleFactory indicationNodeFactory, boolean useLocalIndication, boolean enabled,
            String onClickLabel, SemanticRole role, Function0 onClick) {
        updateNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    public void updateNode(MutableInteractionSource interactionSource, RippleFactory indicationNodeFactory, boolean useLocalIndication, boolean enabled,
            String onClickLabel, SemanticRole role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applySemantics(SemanticsPropertyReceiver receiver);
}
