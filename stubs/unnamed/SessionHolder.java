// Stand-in for EmojiCompat's CompatInternal19 as CacheSyncCallback fills it: its EmojiCompat (manager), the
// loaded metadata (buffer) and the processor built on it (dataHandler).
package unnamed;

public final class SessionHolder {
    public final Object manager;
    public Object buffer;
    public EmojiProcessor dataHandler;

    public SessionHolder(Object manager) {
        this.manager = manager;
    }
}
