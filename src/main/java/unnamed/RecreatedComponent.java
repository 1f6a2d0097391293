package unnamed;

/**
 * The component that the saved-state registry recreates after process death; it is made through its no-argument constructor.
 */
public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
