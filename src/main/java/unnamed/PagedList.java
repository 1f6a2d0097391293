package unnamed;

import java.util.List;

/**
 * One list a screen pages through: its key (a page with another key starts a new list), the header
 * the newest page carries, and the entries loaded so far.
 */
public final class PagedList {
    public final ListHeader header;
    public final List items;
    public final String key;

    public PagedList(ListHeader header, List items, String key) {
        this.header = header;
        this.items = items;
        this.key = key;
    }

    /** A copy of list; bit 0 of keep keeps list's header, bit 1 its items, else the given ones are used. */
    public static PagedList copy(PagedList list, ListHeader header, List items, int keep) {
        return new PagedList((keep & 1) != 0 ? list.header : header, (keep & 2) != 0 ? list.items : items, list.key);
    }
}
