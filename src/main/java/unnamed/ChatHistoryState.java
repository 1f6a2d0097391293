package unnamed;

/**
 * The chat history as the older-messages button sees it: whether older messages are loading.
 */
public final class ChatHistoryState {
    public final boolean loading;

    public ChatHistoryState(boolean loading) {
        this.loading = loading;
    }
}
