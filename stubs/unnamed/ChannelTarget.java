// Stand-in for Jetpack Compose's ScrollableState: what Modifier.scrollable scrolls.
package unnamed;

public interface ChannelTarget {
}
