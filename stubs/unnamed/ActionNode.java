// Stand-in for Jetpack Compose's node of a modifier that carries one callback (ActionElement's
// action): it keeps the callback its element hands it.
package unnamed;

import kotlin.jvm.functions.Function1;

final class ActionNode extends ModifierNode {
    Function1 action;
}
