// Stand-in for Jetpack Compose's CircleShape and RectangleShape.
package unnamed;

public final class Shapes {
    /** CircleShape: corners of 50 percent. */
    public static final Shape CIRCLE = new Shape(50.0f, true);
    /** RectangleShape: no corners. */
    public static final Shape RECTANGLE = new Shape(0.0f, false);

    private Shapes() {
    }
}
