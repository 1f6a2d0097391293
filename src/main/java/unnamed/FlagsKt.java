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

    /** The label of a tennis phase: "set2" gives "2-й сет"; no phase gives no label. */
    public static String tennisLabel(String phase) {
        return isTennisPhase(phase) ? phase.substring(3) + "-й сет" : null;
    }
}
