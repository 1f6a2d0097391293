// Stand-in for Jetpack Compose's Size: width and height floats packed like an Offset.
package unnamed;

public final class Size2 {
    public final long packed;

    public Size2(long packed) {
        this.packed = packed;
    }
}
