// Stand-in for the state of Compose foundation's text context menu host (ThemedContent's state): the
// stand-in shows no text context menu, so the state holds nothing.
package unnamed;

public final class TextHostState {
}
