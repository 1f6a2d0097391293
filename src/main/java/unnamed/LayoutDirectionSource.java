package unnamed;

/**
 * Gives the layout direction to place in.
 */
public interface LayoutDirectionSource {
    LayoutDirection getLayoutDirection();
}
