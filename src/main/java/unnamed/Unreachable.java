package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Reached only after a call that never returns: throws KotlinNothingValueException.
 */
public final class Unreachable {

    public static final void fail() {
        throw new KotlinNothingValueException();
    }
}
