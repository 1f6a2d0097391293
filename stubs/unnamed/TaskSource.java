package unnamed;

/** Stand-in for Play services' TaskCompletionSource (outside code): the task it completes. */
public final class TaskSource {
    public final TaskHandle task = new TaskHandle();

    public void complete(Object result) {
        this.task.setResult(result);
    }

    public void fail(Exception error) {
        this.task.setException(error);
    }
}
