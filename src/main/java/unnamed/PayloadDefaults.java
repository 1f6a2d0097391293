package unnamed;

/** The empty payload (ForegroundSetupLambda kind 1 reads it and keeps the given payload's values). */
public final class PayloadDefaults {
    public static final PayloadDefaultsData defaults = new PayloadDefaultsData("", 0, "");

    private PayloadDefaults() {
    }
}
