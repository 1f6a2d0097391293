package unnamed;

/**
 * A repeating job that ScheduledTask kind 0 runs: execute() gets the period and returns the delay before the next run.
 */
public interface PeriodicJob extends PeriodicSource {
    Object execute(long period);
}
