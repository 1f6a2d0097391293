// Stand-in for the library base that ServerCallbackSubscriber extends: an entry with its tracker and an
// active mark, which its host starts and stops and tells of the joinables added and removed.
package unnamed;

public abstract class TrackedEntry {
    public EntryTracker tracker;
    public boolean active;

    public abstract void onStart();
    public abstract void onStop();
    public abstract void onAdded(Joinable joinable);
    public abstract void onRemoved(Joinable joinable);
}
