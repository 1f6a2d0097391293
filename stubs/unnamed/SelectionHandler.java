// Stand-in for Compose foundation's selection registrar as a composition local provides it: it is told
// where a selection gesture starts and calls back when the selection is made.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionHandler {
    /** The last gesture's position (packed floats) and its callback; the stand-in keeps them. */
    public long position;
    public Function0 onSelected;

    public void startSelection(long position, Function0 onSelected) {
        this.position = position;
        this.onSelected = onSelected;
        onSelected.invoke();
    }
}
