/*
 * Wraps a Google Play services Status in an ApiException2 subtype that adds no state or behaviour.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusFailure extends ApiException2 {
    public StatusFailure(Status status) {
        super(status);
    }
}
