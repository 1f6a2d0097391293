/*
 * Holds a single static ThreadLocal, so each thread sees its own current value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal<Object> current = new ThreadLocal<>();
}
