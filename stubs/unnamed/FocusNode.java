// Stand-in for Jetpack Compose's FocusTargetNode: a modifier node that can hold focus, on the layout
// node it sits on.
package unnamed;

public class FocusNode extends ModifierNode {
    /** What its element was made with (FocusTargetElement's focus properties). */
    public final Object properties;
    /** The layout node it sits on (requireLayoutNode); null while it is detached. */
    public LayoutNode layoutNode;
    private FocusState focusState = FocusState.Inactive;

    public FocusNode(Object properties) {
        this.properties = properties;
    }

    /** The node FocusTargetElement.create makes. */
    public static FocusNode create(Object properties) {
        return new FocusNode(properties);
    }

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusState focusState) {
        this.focusState = focusState;
    }

    /** fetchFocusProperties: the properties its element was made with, or the defaults (it can take focus). */
    public Properties focusProperties() {
        return properties instanceof Properties ? (Properties) properties : new Properties();
    }

    /** FocusProperties: whether the node can take focus. */
    public static final class Properties {
        public boolean canFocus = true;
    }

    /** requestFocus(focusDirection): the node takes focus when its properties let it; answers whether it did. */
    public Boolean performFocus(int focusDirection) {
        if (focusProperties().canFocus) {
            focusState = FocusState.Active;
        }
        return focusProperties().canFocus;
    }

    /** An invalidated node gives up focus, as Compose's does when its properties no longer let it focus. */
    public void resetFocusState() {
        focusState = FocusState.Inactive;
    }
}
