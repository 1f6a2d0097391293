// Stand-in for datatransport's Dagger clock factory (TimeModule): kind 0 gives the wall-clock time,
// any other kind the uptime, in milliseconds.
package unnamed;

import android.os.SystemClock;

public final class RetryCounter implements Provider {
    public final int kind;

    public RetryCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
