// Stand-in for emoji2's EmojiProcessor: the metadata, glyph checker, options and excluded emoji it would
// process text with; nothing processes text here.
package unnamed;

import java.util.Set;

public final class EmojiProcessor {
    public final MetadataRepo repo;
    public final Object source;
    public final Object options;
    public final Set<int[]> exclusions;

    public EmojiProcessor(MetadataRepo repo, Object source, Object options, Set<int[]> exclusions) {
        this.repo = repo;
        this.source = source;
        this.options = options;
        this.exclusions = exclusions;
    }
}
