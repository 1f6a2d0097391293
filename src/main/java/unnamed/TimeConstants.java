/*
 * Exposes Defaults.DURATION as a static constant, copied when the class initialises.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long DURATION = Defaults.DURATION;
}
