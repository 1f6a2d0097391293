// Stand-in for the small Compose and Kotlin helpers the draw and tracking code calls: the end of
// withTransform (the canvas restored and the draw size put back) and string concatenation.
package unnamed;

public final class Support {
    private Support() {
    }

    public static void restore(DrawContextHandle context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
