package unnamed;

import kotlinx.coroutines.JobSupportKt;

/**
 * kotlinx.coroutines job-state support: the value of a job state, unwrapped from its boxing.
 */
public final class SpecValues {

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
