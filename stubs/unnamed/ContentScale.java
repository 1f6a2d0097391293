// Stand-in for Jetpack Compose's ContentScale: how a painter's size is scaled into its layout.
package unnamed;

public interface ContentScale {
    /** ContentScale.Fit: scales the source uniformly to fit inside the bounds. */
    ContentScale Fit = new ContentScale() {
    };
}
