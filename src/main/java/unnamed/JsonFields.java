package unnamed;

/**
 * Shared pieces of the data classes' toString: each appends its arguments in order.
 */
public final class JsonFields {
    private JsonFields() {
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }

    public static void append(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    /** The index of a status among its values, which count from 1: statusOrdinal(1) is 0. */
    public static int statusOrdinal(int status) {
        return status - 1;
    }

    /** The statuses 1 to count in order, the values that statusOrdinal indexes. */
    public static int[] statusValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
