// Stand-in for Jetpack Compose's node coordinator as its lookahead delegate reads it: density,
// coordinates, the alignment lines cached for it and the root delegate told when coordinates are used.
package unnamed;

public abstract class LayoutOwner implements Density {
    public LineEntries alignmentEntries;
    public final UseTracker tracker = new UseTracker();

    public abstract Coordinates getCoordinates();

    public abstract LayoutOwner getRootNode();

    /** Records that the coordinates were read while placing. */
    public static final class UseTracker {
        public boolean coordinatesUsed;

        public void notifyChanged() {
            coordinatesUsed = true;
        }
    }
}
