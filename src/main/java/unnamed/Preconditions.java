package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined throw sites. fail() ends an exhaustive when with no matching branch.
 */
public final class Preconditions {

    public static final void fail() {
        throw new NoWhenBranchMatchedException();
    }

}
