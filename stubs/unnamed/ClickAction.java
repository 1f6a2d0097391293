// Stand-in for a Jetpack Compose modifier element that carries one callback block (withOnClick's
// element): kept in the chain, no effect on the node's Android view.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickAction extends ViewModifier {
    public final Function1 block;

    public ClickAction(Function1 block) {
        this.block = block;
    }

    @Override
    public void applyTo(View view) {
    }
}
