package unnamed;

/**
 * A recorded sample of some state, such as a TimestampedFlag.
 */
public abstract class StateSample {
}
