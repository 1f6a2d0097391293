/*
 * Base Runnable with a mutable times value and a wakelock flag.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public long times;
    public boolean wants_wakelock;

    public TimedTask(boolean wantsWakelock, long times) {
        this.times = times;
        this.wants_wakelock = wantsWakelock;
    }
}
