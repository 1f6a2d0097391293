/*
 * Builds threads through the JDK default factory. Each task is wrapped in WrappedRunnable with
 * kind 2, and every thread gets the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.delegate = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable runnable2 = new WrappedRunnable(runnable, 2);
        Thread thread = this.delegate.newThread(runnable2);
        // Every thread from this factory gets the identical name, with no counter added.
        thread.setName(this.threadName);
        return thread;
    }
}
