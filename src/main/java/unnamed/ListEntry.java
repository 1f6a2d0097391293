package unnamed;

/** An entry of a PagedList; pages are merged by its id, each id kept once. */
public final class ListEntry {
    public final String id;

    public ListEntry(String id) {
        this.id = id;
    }
}
