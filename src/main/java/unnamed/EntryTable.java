package unnamed;

/**
 * A table of named entries that describe themselves (DispatchFunction kind 10 gives "name: description"
 * for an index). names and the entries run in the same order.
 */
public final class EntryTable {
    /** An entry of the table: a description of itself. */
    public interface Entry {
        String describe();
    }

    public final String[] names;
    private final Entry[] entries;

    public EntryTable(String[] names, Entry[] entries) {
        this.names = names;
        this.entries = entries;
    }

    public Entry entryAt(int index) {
        return entries[index];
    }
}
