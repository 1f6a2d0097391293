// Stand-in for Jetpack Compose's ColorFilter: the filter a painter is drawn through, as an Android one.
package unnamed;

public class ColorFilter {
    public final android.graphics.ColorFilter filter;

    public ColorFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
