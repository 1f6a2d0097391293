package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the callable of Play services' Tasks.call (outside code): the work whose result completes the task. */
public interface TaskCallable extends Callable<Object> {
}
