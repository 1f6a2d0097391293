// Stand-in for androidx.activity's ActivityResultRegistry state as DispatchRunnable reads it: the keys by
// request code, the registered entries, the parked results, the pending results and the launched keys.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultRegistry {
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, ActionEntry> entries = new HashMap<>();
    public final Map<String, Object> results = new HashMap<>();
    public final Map<String, Object> pendingFlags = new HashMap<>();
    public final List<String> launched = new ArrayList<>();
}
