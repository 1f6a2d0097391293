// Stand-in for Jetpack Compose's saver of a value class (a Saver built from its save and restore halves, as
// Compose's SaversKt makes them); nothing saves through these pairs here.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RulePair {
    /** (SaverScope, value) -> the value to keep. */
    public final Function2 save;
    /** kept value -> value. */
    public final Function1 restore;

    public RulePair(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
