// Stand-in for AndroidX core's ViewCompat as the insets copies touch it: a field read only to load the class.
package unnamed;

public final class ViewInsetsCompat {
    public static int marker;
}
