package unnamed;

/**
 * Prints as "<tail>" whatever its state; active changes only through onAttach and onDetach.
 */
public final class TailMarker extends ModifierNode {
    public boolean active;

    @Override
    public final void onAttach() {
        this.active = true;
    }

    @Override
    public final void onDetach() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
