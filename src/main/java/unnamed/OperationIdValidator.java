package unnamed;

import java.util.regex.Pattern;

/**
 * The check that ids pass before they name stored rows, files or telemetry: 1 to 128 letters,
 * digits, '_' or '-'. Anything else throws IllegalArgumentException.
 */
public final class OperationIdValidator {
    private static final Pattern ID = Pattern.compile("[A-Za-z0-9_-]{1,128}");

    private OperationIdValidator() {
    }

    public static void validate(String id) {
        if (id == null || !ID.matcher(id).matches()) {
            throw new IllegalArgumentException("INVALID_ID");
        }
    }
}
