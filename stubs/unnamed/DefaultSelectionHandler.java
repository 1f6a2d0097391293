// Stand-in for Compose's platform handler of a text field's selection (the text classifier behind smart selection): it runs on its own context and keeps the last selection handed to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultSelectionHandler {
    public final CoroutineContext context;
    public String selectedText;
    public long selectedRange;

    public DefaultSelectionHandler(CoroutineContext context) {
        this.context = context;
    }

    public void onSelection(String text, long range) {
        this.selectedText = text;
        this.selectedRange = range;
    }
}
