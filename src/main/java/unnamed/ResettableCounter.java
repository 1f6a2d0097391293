/*
 * Counter whose AtomicLong starts at Integer.MAX_VALUE (2147483647) and whose reset sets it to
 * zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public static final ProviderFactory DEFAULT = new ProviderFactory(0);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        this.counter.set(0L);
    }
}
