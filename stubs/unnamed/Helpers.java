// Stand-in for Material 3's badge sizes: a badge wider than the small badge (6 dp) has content.
package unnamed;

public final class Helpers {
    public static final float badgeThreshold = 6.0F;

    private Helpers() {
    }
}
