/*
 * Holds an atomic active flag and counter, plus one shared ProviderFactory built with 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PollState {
    public static final ProviderFactory limit = new ProviderFactory(2);
    public final AtomicBoolean active = new AtomicBoolean();
    public final AtomicInteger count = new AtomicInteger();
}
