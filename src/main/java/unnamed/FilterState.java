/*
 * Holds filter settings as a JSON object that is restored from a stored string and stamped with
 * the current day, and writes updated choices back out. The constructor parses the stored text,
 * uses an empty object when the text is null or unparsable, and drops day-bound keys when the
 * stored day differs. getValueOrAll reads fields with "All" as the default. buildJson writes into
 * the same object, so each call changes json for later reads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public final class FilterState {
    public final String day;
    public final JSONObject json;

    public FilterState(
        String lastFiltersJson,
        String day
    ) {
        this.day = day;
        JSONObject json = parseJson(lastFiltersJson == null ? "{}" : lastFiltersJson);
        // The day-specific keys are dropped whenever Intrinsics.areEqual is false for the stored and current
        // day.
        if (!Intrinsics.areEqual(json.optString("day"), this.day)) {
            json.remove("leagues");
            json.remove("positions");
            json.remove("liveMode");
        }

        try {
            // put declares a checked JSONException, which sneakyThrow rethrows without wrapping
            // it.
            json.put("day", this.day);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        this.json = json;
    }

    public final String getValueOrAll(String name) {
        String value = this.json.optString(name);
        // Empty strings and the literal text "null" count as missing, so for these getValueOrAll
        // returns "All".
        String value2 = value == null || ((CharSequence) value).length() <= 0 || value.equals("null") ? null : value;
        return value2 == null ? "All" : value2;
    }

    public final String buildJson(
        String sport,
        String liveSport,
        String tour,
        String discipline,
        boolean liveMode,
        Map leagues,
        String position,
        String anchor,
        int index,
        int offset
    ) {
        try {
            JSONObject json = this.json;
            json.put("sport", sport);
            json.put("liveSport", liveSport);
            json.put("tour", tour);
            json.put("discipline", discipline);
            json.put("liveMode", liveMode);
            json.put("leagues", new JSONObject(leagues));

            // Update position
            JSONObject positionsObject = json.optJSONObject("positions");
            if (positionsObject == null) {
                positionsObject = new JSONObject();
            }

            positionsObject.remove(position);
            positionsObject.put(position, new JSONObject()
                .put("anchor", anchor)
                .put("index", index)
                .put("offset", offset)
            );

            // Limit amount of cached positions
            while (positionsObject.length() > 32) {
                String key = positionsObject.keys().next();
                positionsObject.remove(key);
            }

            // Write positions object
            json.put("positions", positionsObject);

            String str = json.toString();
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * When parsing throws, for example on text that is not JSON, this returns a new empty object
     * instead of failing.
     */
    private static final JSONObject parseJson(String str) {
        Object errorOrResult;
        try {
            errorOrResult = new JSONObject(str);
        } catch (Throwable th) {
            errorOrResult = new Failure(th);
        }
        Object failure = new JSONObject();
        JSONObject jsonObject = (JSONObject) (errorOrResult instanceof Failure ? failure : errorOrResult);
        return jsonObject;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause, and the
        // return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    static {
        // Pins the formatter to a fixed zone so that its day strings do not follow the device's
        // default time zone.
        FilterState.DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
    }
}
