// Stand-in for OkHttp's connection pool: the pooled connections by url, guarded by lock.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionPool {
    public final Object lock = new Object();
    public final Map connections = new HashMap();
}
