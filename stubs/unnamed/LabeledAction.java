// Stand-in for Jetpack Compose's AccessibilityAction: a semantics action's label and the function that
// performs it.
package unnamed;

import kotlin.Function;

public final class LabeledAction {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }
}
