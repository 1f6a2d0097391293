// Stand-in for Jetpack Compose's graphics Matrix value class: the 4 by 4 float array it wraps.
package unnamed;

public final class TransformMatrix {
    public final float[] values;

    public TransformMatrix(float[] values) {
        this.values = values;
    }
}
