// Stand-in for the Compose layout node that publishes its child's centre as an alignment line, along
// its orientation.
package unnamed;

public final class OrientedLayout {
    public final Orientation orientation;

    public OrientedLayout(Orientation orientation) {
        this.orientation = orientation;
    }
}
