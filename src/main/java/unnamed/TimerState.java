package unnamed;

/**
 * The timer a TimedSource2 gives from getTimer(); its callers read nothing of it.
 */
public final class TimerState {
}
