// Stand-in for Jetpack Compose's Velocity: x and y packed like an Offset.
package unnamed;

public final class Velocity2 {
    public final long packed;

    public Velocity2(long packed) {
        this.packed = packed;
    }

    public Velocity2 minus(Velocity2 other) {
        return new Velocity2(LongValue.minus(packed, other.packed));
    }
}
