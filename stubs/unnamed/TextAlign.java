// Stand-in for Jetpack Compose's TextAlign (a boxed int: 1 left, 2 right, 3 center, 4 justify,
// 5 start, 6 end), shown as a TextView's horizontal gravity.
package unnamed;

import android.view.Gravity;

public final class TextAlign {
    public static final TextAlign LEFT = new TextAlign(1);
    public static final TextAlign RIGHT = new TextAlign(2);
    public static final TextAlign CENTER = new TextAlign(3);
    public static final TextAlign JUSTIFY = new TextAlign(4);
    public static final TextAlign START = new TextAlign(5);
    public static final TextAlign END = new TextAlign(6);

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /**
     * Justify, and any value not listed, falls back to start gravity, so justified text shows
     * start-aligned here, where Compose stretches each line but the last to fill the width.
     */
    int gravity() {
        switch (value) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};
        return value >= 0 && value < names.length ? names[value] : "Invalid";
    }
}
