package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the cache.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * A deep copy, so the caller may change it without touching the original.
     */
    public static JSONObject normalize(JSONObject json) throws JSONException {
        return new JSONObject(json.toString());
    }
}
