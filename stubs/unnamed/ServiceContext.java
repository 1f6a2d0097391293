// Stand-in for Play services' per-API connection context (outside code): the connected client and the listener
// registrations it holds by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ServiceContext {
    public final Object client;
    public final Map registrations = new HashMap();

    public ServiceContext(Object client) {
        this.client = client;
    }
}
