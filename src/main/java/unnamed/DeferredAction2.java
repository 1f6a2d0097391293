/*
 * Packages a deferred step whose owner and payload are cast to different types per mode; invoke
 * acts, then always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action selected by {@link #mode}: mode 0 clears a state and optionally runs an
 * action, mode 1 optionally removes an entry from a connection pool, any other mode updates
 * a filter.
 */
public final class DeferredAction2 implements Function0 {
    public final int mode;
    public final boolean flag;
    /**
     * Mode 0: the action to run; mode 1: a holder whose first element is the pool; otherwise: the
     * filter string.
     */
    public final Object owner;
    public final Object payload;

    public DeferredAction2(int mode, Object owner, Object payload, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        int kind = this.mode;
        boolean enabled = this.flag;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) this.owner;
                ((MutableState) this.payload).setValue(null);
                if (enabled) {
                    action.invoke();
                }
                break;
            }
            case 1: {
                MultiRoleHolder holder = (MultiRoleHolder) this.owner;
                String url = (String) this.payload;
                if (enabled) {
                    ConnectionPool pool = (ConnectionPool) holder.first;
                    // The URL-keyed entry is removed from the connection map under the pool lock;
                    // with the flag false nothing is removed.
                    synchronized (pool.lock) {
                        PooledConnection conn = (PooledConnection) pool.connections.remove(url);
                    }
                }
                break;
            }
            default: {
                String filter = (String) this.owner;
                // Hands the selected-tag state, the filter, a fixed string and the flag to the
                // screen's update helper.
                PredictionLeagueScreen.updateFilterAndTrack((MutableState) this.payload, filter, "\u0412\u0441\u0435", enabled);
            }
        }
        return result;
    }

    /**
     * Builds a mode 2 instance, which invoke routes to the default branch.
     */
    public DeferredAction2(String filterValue, boolean resetTagName, MutableState selectedTag) {
        this.mode = 2;
        this.owner = filterValue;
        this.flag = resetTagName;
        this.payload = selectedTag;
    }
}
