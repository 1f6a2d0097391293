// Stand-in part of Jetpack Compose's modifiers: one element of a modifier chain, shown on the node's
// Android view (a tag, a click, a padding...) by applyTo.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ViewModifier implements ChainableStep {

    public abstract void applyTo(View view);

    @Override
    public boolean matches(Function1 element) {
        return (Boolean) element.invoke(this);
    }

    @Override
    public Object resume(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
