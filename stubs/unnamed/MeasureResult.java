// Stand-in for Jetpack Compose's MeasureResult: what a measure pass gives back (size and how to place
// the children).
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** A result of that size with nothing to place. */
    static MeasureResult of(int width, int height) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
