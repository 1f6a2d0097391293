// Stand-in for a registry of entries: StartupInitializer's service locator keeps the builder it was
// made for; listener holders read their entries under the lock.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class Registry {
    public final int kind;
    public final Object owner;
    public final ReentrantLock lock = new ReentrantLock();
    public final HashMap entries = new HashMap();

    public Registry(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
