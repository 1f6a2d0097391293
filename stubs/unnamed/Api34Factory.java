// Stand-in for emoji2's EmojiExclusions_Api34: the platform's emoji consistency set.
package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

public final class Api34Factory {
    public static Set<int[]> create() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
