// Stand-in for Kotlin's Ref.LongRef: a long a lambda changes, such as the velocity a scroll's fling
// leaves over or the offset a drag moved past the touch slop (packed like an Offset).
package unnamed;

public final class Latch {
    public long value;
}
