// Stand-in for Jetpack Compose's CacheDrawScope: the scope a drawWithCache block builds its cache in.
package unnamed;

final class NodeBuilder {
}
