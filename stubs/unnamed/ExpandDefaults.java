// Stand-in for Jetpack Compose's NoOpSubcomposeSlotReusePolicy: a SubcomposeLayoutState's policy
// that keeps no slots for reuse.
package unnamed;

public final class ExpandDefaults {
    public static final ExpandDefaults INITIAL = new ExpandDefaults();

    private ExpandDefaults() {
    }
}
