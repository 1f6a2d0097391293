// Stand-in for the tracker a TrackedEntry is created with; held, not read.
package unnamed;

public final class EntryTracker {
}
