// Stand-in for Jetpack Compose's Saver (Saver(save, restore)): how rememberSaveable keeps a value. The
// stand-in's rememberSaveable keeps values in memory, so it hands the saver on without calling it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Rule {
    public final int kind;
    /** (SaverScope, value) -> the value to keep. */
    public final Function2 save;
    /** kept value -> value. */
    public final Function1 restore;

    public Rule(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    public final Object save(Object scope, Object value) {
        return this.save.invoke(scope, value);
    }

    public final Object restore(Object saved) {
        return this.restore.invoke(saved);
    }
}
