// Stand-in for Guava AbstractFuture's GENERATE_CANCELLATION_CAUSES: set by the system property
// guava.concurrent.generate_cancellation_cause.
package unnamed;

public final class FlagHolder {
    public static final boolean ENABLED =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
