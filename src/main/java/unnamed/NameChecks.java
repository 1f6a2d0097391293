package unnamed;

import java.util.Objects;

/**
 * The check MiscUtils.checkedOf runs on a name prefix: it must be given.
 */
public final class NameChecks {
    private NameChecks() {
    }

    public static void verify(String name) {
        Objects.requireNonNull(name, "name");
    }
}
