package unnamed;

/**
 * Called for each emoji found in a text, with its range and its metadata table; false stops the
 * scan there.
 */
public interface EmojiFilter {
    boolean filter(CharSequence text, int start, int end, CodepointTable table);
}
