package unnamed;

/**
 * The state a progress bar is drawn from (ButtonLabelRenderer 1): the colour its full-width bar is
 * filled with.
 */
public final class ProgressState {
    public final long color;

    public ProgressState(long color) {
        this.color = color;
    }
}
