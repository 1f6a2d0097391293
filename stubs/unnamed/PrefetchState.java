// Stand-in for Jetpack Compose's LazyLayoutPrefetchState: the stand-in's lazy lists compose every
// item at once, so there is nothing to prefetch.
package unnamed;

public final class PrefetchState {
}
