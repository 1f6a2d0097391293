package unnamed;

/**
 * Prints as "<tail>" whatever its state; active changes only through activate and deactivate.
 */
public final class TailMarker extends BaseViewModel {
    public boolean active;

    @Override
    public final void activate() {
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
