package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined exhaustive-when failures: each member throws NoWhenBranchMatchedException.
 */
public final class BranchErrors {

    public static final void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static final void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
