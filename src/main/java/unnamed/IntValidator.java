package unnamed;

/**
 * The check MiscUtils.validateInts runs on each value: it must not be negative.
 */
public final class IntValidator {
    private IntValidator() {
    }

    public static void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
    }
}
