package unnamed;

/** A list item keyed by its id (ValueMapper 9). */
public final class EntryItem {
    public final String id;

    public EntryItem(String id) {
        this.id = id;
    }
}
