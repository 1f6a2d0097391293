// Stand-in for Compose foundation's MagnifierElement: no magnifier is shown on the plain Android views; the
// source center, the size callback and the factory are kept.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierModifier extends ViewModifier {
    public final Function0 sourceCenter;
    public final Function1 onSizeChanged;
    public final MagnifierFactory factory;

    public MagnifierModifier(Function0 sourceCenter, Function1 onSizeChanged, MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }

    @Override
    public void applyTo(View view) {
    }
}
