// Stand-in for Play services measurement's EventParams (outside code): an event's parameters, kept
// as a Bundle and handed back as a copy.
package unnamed;

import android.os.Bundle;

public final class EventParams {
    private final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
