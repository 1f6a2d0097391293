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

    /** The exception of a cast that obj fails: "java.lang.String cannot be cast", "null cannot be cast". */
    public static ClassCastException classCastException(Object obj) {
        return new ClassCastException(concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast"));
    }

    /** The template "$prefix$value": "+4" for 4 and "+". */
    public static final String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
