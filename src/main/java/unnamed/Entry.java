package unnamed;

/**
 * The slot a TimedSource2 gives for a time from getSlot(); its callers read nothing of it.
 */
public final class Entry {
}
