// Stand-in for Jetpack Compose's OverscrollEffect: the stand-in lists draw no overscroll, so it holds nothing.
package unnamed;

public final class OverscrollEffect {
}
