// Stand-in for Jetpack Compose's ContentScale: how a painter's size is scaled into its layout.
package unnamed;

public interface ContentScale {
}
