// Stand-in for Compose foundation's TextPreparedSelectionState: the horizontal position kept across
// vertical cursor moves; a typed character resets it.
package unnamed;

public final class PendingState {
    public Float pending;
}
