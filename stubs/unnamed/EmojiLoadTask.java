// Stand-in for EmojiCompat's background font loader (StartupInitializer's kind 2): there is no emoji
// font here, so it loads nothing and lets its one-thread executor end.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiLoadTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public EmojiLoadTask(Object owner, Object callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
