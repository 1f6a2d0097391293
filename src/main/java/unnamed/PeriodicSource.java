package unnamed;

/**
 * What ScheduledTask kind 0 is given to run; the job itself is a PeriodicJob.
 */
public interface PeriodicSource {
}
