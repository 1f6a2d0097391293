package unnamed;

/** A list item keyed by its id (ValueMapper 10). */
public final class RowItem {
    public final String id;

    public RowItem(String id) {
        this.id = id;
    }
}
