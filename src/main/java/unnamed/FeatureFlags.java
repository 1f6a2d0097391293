package unnamed;

/**
 * The app's feature flags as composition locals. enabled turns on the live markets' all-outcomes
 * sheet and the coupon that an outcome opens; no screen provides it, so its default decides.
 */
public final class FeatureFlags {
    public static final CompositionLocal enabled = new CompositionLocal(() -> Boolean.TRUE);

    private FeatureFlags() {
    }
}
