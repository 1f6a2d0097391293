// Stand-in for the velocity a scroll's fling leaves over (a packed Velocity), as its fling block keeps it.
package unnamed;

public final class Latch {
    public long value;
}
