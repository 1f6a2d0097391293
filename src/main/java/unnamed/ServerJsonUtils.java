/*
 * Utility functions for server JSON payloads: deep copying JSONObject and JSONArray trees, turning
 * an array into a list of objects, reading nullable strings and checking the contract version.
 * parseServerTime turns ISO-style timestamps into epoch milliseconds. It checks the strings
 * against ISO_DATE_PATTERN, memoizes results in timeCache and fills a GregorianCalendar taken from
 * calendarCache.
 */
package unnamed;

import kotlin.text.Regex;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerJsonUtils {
    /**
     * Matches a four-digit year, seconds, an optional fraction of any length, and either Z or a
     * ±hh:mm offset; parseServerTime's fixed substring positions depend on this layout.
     */
    public static final Regex ISO_DATE_PATTERN = new Regex(("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:\\d{2})"));
    public static final PriceCache timeCache = new PriceCache(512, 0.75f, true, 1);
    public static final ThreadLocalSupplier calendarCache = new ThreadLocalSupplier(3);

    /**
     * Rebuilds JSONObject and JSONArray trees recursively; any other value is returned itself, so
     * leaf values are shared with the source.
     */
    public static final Object deepCopy(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return copyJsonObject((JSONObject)value);
        }
        if (value instanceof JSONArray) {
            JSONArray newArr = new JSONArray();
            JSONArray oldArr = (JSONArray) value;
            int n = oldArr.length();
            for (int i = 0; i < n; i++) {
                Object v = oldArr.get(i);
                newArr.put(deepCopy(v));
            }
            return newArr;
        }
        return value;
    }

    public static final JSONObject copyJsonObject(JSONObject from) throws JSONException {
        JSONObject to = new JSONObject();
        Iterator<String> keysIterator = from.keys();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            Object value = deepCopy(from.get(key));
            to.put(key, value);
        }
        return to;
    }

    public static final ArrayList<JSONObject> toList(JSONArray $this) throws JSONException {
        IntRange indices = MathUtils.range(0, $this.length());
        ArrayList<JSONObject> result = new ArrayList<>(ListUtils.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while (true) {
            IntProgressionIterator it = (IntProgressionIterator) iterator;
            if (!it.hasNext()) {
                return result;
            }
            // getJSONObject throws JSONException when an element is not an object.
            result.add($this.getJSONObject(it.nextInt()));
        }
    }

    public static final long parseServerTime(String timeString) {
        // The cache is read and written under its own lock, but parsing runs unlocked, so two
        // threads may both parse the same string before either stores it.
        synchronized (timeCache) {
            Number time = (Long) timeCache.get(timeString);
            if (time != null) {
                return time.longValue();
            }
        }

        if (ISO_DATE_PATTERN.matches(timeString)) {
            // The zone designator is the last character for Z, or starts six characters from the
            // end for an offset such as +05:30.
            int signIndex = Splitter.endsWith(timeString, 'Z') ? timeString.length() - 1 : timeString.length() - 6;

            // Timezone offset in minutes
            int offsetMinutes;
            if (timeString.charAt(signIndex) == 'Z') {
                offsetMinutes = 0;
            } else {
                int h = Integer.parseInt(timeString.substring(signIndex + 1, signIndex + 3));
                int m = Integer.parseInt(timeString.substring(signIndex + 4));

                if (h > 23 || m > 59) {
                    Errors.fail("INVALID_SERVER_TIME");
                    return 0L;
                }
                int multiplier = timeString.charAt(signIndex) == '+' ? 1 : -1;
                // For +05:30, h=5 and m=30 give 330 minutes; a leading minus gives -330.
                offsetMinutes = (h * 60 + m) * multiplier;
            }

            Object cached = calendarCache.get();
            Calendar calendar = (GregorianCalendar) cached;
            // clear() resets every field so that only the values set below decide the result.
            calendar.clear();
            calendar.set(Integer.parseInt(timeString.substring(0, 4)), Integer.parseInt(timeString.substring(5, 7)) - 1,
                    Integer.parseInt(timeString.substring(8, 10)), Integer.parseInt(timeString.substring(11, 13)),
                    Integer.parseInt(timeString.substring(14, 16)), Integer.parseInt(timeString.substring(17, 19)));
            // The fraction digits between the dot at index 19 and the zone designator go through
            // Splitter.truncate and padToLength with 3 before being parsed as milliseconds.
            calendar.set(Calendar.MILLISECOND, timeString.charAt(19) == '.'
                    ? Integer.parseInt(Splitter.padToLength(3, Splitter.truncate(3, timeString.substring(20, signIndex))))
                    : 0);
            calendar.set(Calendar.ZONE_OFFSET, offsetMinutes * 60000);
            // With DST zeroed, the parsed offset alone converts the fields to epoch milliseconds;
            // for example, 330 minutes becomes 19800000 ms.
            calendar.set(Calendar.DST_OFFSET, 0);
            long timeInMillis = calendar.getTimeInMillis();
            synchronized (timeCache) {
                timeCache.put(timeString, timeInMillis);
            }
            return timeInMillis;
        }

        Errors.fail("INVALID_SERVER_TIME");
        return 0L;
    }

    public static final String optString(String $this, JSONObject data) {
        try {
            // $this is the key; a missing key or a JSON null yields null, and checked exceptions
            // escape unchecked through sneakyThrow.
            return data.isNull($this) ? null : data.getString($this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkContractVersion(JSONObject json) throws JSONException {
        // getInt throws JSONException when the field is missing or not numeric; any value other
        // than 1 goes to Errors.fail.
        int contractVersion = json.getInt("contract_version");
        if (!(contractVersion == 1)) Errors.fail("CONTRACT_UPGRADE_REQUIRED");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
