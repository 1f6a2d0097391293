package unnamed;

/** Stand-in for Crashlytics' KeysMap.sanitizeString (outside code): trims a value and cuts it to maxLength. */
public final class KeyValueSanitizer {
    private KeyValueSanitizer() {
    }

    public static String sanitize(int maxLength, String value) {
        if (value != null) {
            value = value.trim();
            if (value.length() > maxLength) {
                value = value.substring(0, maxLength);
            }
        }
        return value;
    }
}
