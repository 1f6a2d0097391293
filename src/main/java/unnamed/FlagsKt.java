package unnamed;

/**
 * Small byte and flag checks. isNotTrailingByte: whether a byte is not a UTF-8 continuation byte
 * (10xxxxxx).
 */
public final class FlagsKt {
    private FlagsKt() {
    }

    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    /** A tennis phase names the set being played: "set1" to "set5". */
    public static boolean isTennisPhase(String phase) {
        return phase != null && phase.matches("set[1-5]");
    }
}
