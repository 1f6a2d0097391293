/*
 * Schedules one ScheduledTask on the SchedulerService's executor, delayed by intervalMinutes, when
 * start is first called. A static flag guarded by the class lock makes later start calls on any
 * instance do nothing.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements Schedulable {
    public final int intervalMinutes;
    public final Provider supplier;
    public static boolean scheduled;

    public PeriodicScheduler(Provider supplier) {
        super();
        this.supplier = supplier;
        // This is always 10 minutes.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public void start() {
        synchronized(PeriodicScheduler.class) {
            if(!PeriodicScheduler.scheduled) {
                Task task = new Task(this);
                long delay = this.intervalMinutes;
                TimeUnit unit = TimeUnit.MINUTES;
                SchedulerService service = (SchedulerService) this.supplier.get();
                ScheduledTask scheduledTask = new ScheduledTask(this, task, service, delay);
                RunnableWrapper wrapper = new RunnableWrapper(Executors.callable(scheduledTask, null));
                ScheduledFuture future = service.executor.schedule(wrapper, delay, unit);
                ScheduledFutureHolder holder = new ScheduledFutureHolder(wrapper, future);
                holder.addListener(new CancelListener(16, holder), DirectExecutor.INSTANCE);
                // The flag is set only after schedule returns, so if scheduling throws it stays
                // false and a later start tries again.
                PeriodicScheduler.scheduled = true;
            }
        }
    }
}
