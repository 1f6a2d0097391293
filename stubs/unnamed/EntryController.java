// Stand-in for the controller in a SubscriberPair: the entries it holds, which clearAll drops.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntryController {
    public final List<Object> entries = new ArrayList<>();

    public final void clearAll() {
        entries.clear();
    }
}
