package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Checks a live-timing trigger before LiveTimingLogger starts a run: its deadline must lie ahead of
 * now, and its run id, which names the run's file, must be 36 characters of lowercase hex or hyphen,
 * as the envelopes' ids are.
 */
public final class RunValidator {
    private static final Pattern RUN_ID = Pattern.compile("[a-f0-9-]{36}");

    private RunValidator() {
    }

    public static boolean check(JSONObject trigger, long nowMs) {
        return trigger.optLong("until_ms") > nowMs && RUN_ID.matcher(trigger.optString("run")).matches();
    }
}
