package unnamed;

/** String building of the Kotlin runtime (string templates and data-class toString). */
public final class MessageFormatter {

    public static final String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The template "$prefix$value": "+4" for 4 and "+". */
    public static final String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
