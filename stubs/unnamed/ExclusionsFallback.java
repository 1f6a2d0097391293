// Stand-in for emoji2's EmojiExclusions_Reflections, used below API 34, where the platform has no emoji
// consistency set: none.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ExclusionsFallback {
    public static Set<int[]> create() {
        return Collections.emptySet();
    }
}
