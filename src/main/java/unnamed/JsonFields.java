package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared pieces of the data classes' toString: each appends its arguments in order. Beside them,
 * the required reads of the server's JSON fields.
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

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** A field that must hold a JSON string; a missing key, null or any other type fails. */
    public static String requireString(String name, JSONObject json) throws JSONException {
        Object value = json.get(name);
        if (!(value instanceof String)) {
            Errors.fail("Failed requirement.");
            return null;
        }
        return (String) value;
    }

    /** A required server time string, in epoch milliseconds. */
    public static long requireTimestamp(String name, JSONObject json) throws JSONException {
        return ServerJsonUtils.parseServerTime(requireString(name, json));
    }

    /** A required array whose every element is an object. */
    public static ArrayList<JSONObject> requireArray(String name, JSONObject json) throws JSONException {
        return ServerJsonUtils.toList(json.getJSONArray(name));
    }

    /** The type of a JSON primitive counting from 1, as statusOrdinal indexes it: boolean, string, long, double; 0 for any other value. */
    public static int typeOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        return value instanceof Double ? 4 : 0;
    }

    /** The end of an inline Box: its content composed, then its node (isNode) or group closed. */
    public static void drawSpinner(int changed, ComposableLambdaImpl content, Composer composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** One step of a generated hashCode: (the float's hash + hash so far) times the factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /** A one-entry map of a field descriptor's property: the annotation's class to its settings. */
    public static HashMap mapOf(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A read-only copy of a field descriptor's properties. */
    public static Map unmodifiableCopy(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
