// Stand-in for Jetpack Compose's graphics Matrix (a 4 by 4 float array, row-major): reset to the identity
// and translate by x and y, as the library's Matrix.reset() and Matrix.translate(x, y) do.
package unnamed;

public final class MatrixKt {
    private MatrixKt() {
    }

    public static void reset(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                values[row * 4 + column] = row == column ? 1f : 0f;
            }
        }
    }

    /** The translation is applied before this matrix: each column's last row gains x times row 0 plus y times row 1. */
    public static void translate(float[] values, float x, float y) {
        for (int column = 0; column < 4; column++) {
            values[12 + column] += values[column] * x + values[4 + column] * y;
        }
    }
}
