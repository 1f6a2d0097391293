/*
 * Bridges task callbacks to a TaskHandle. execute hands the finished task to the stored executor
 * wrapped in a RunnableTask, while onComplete, onSuccess and onFailure forward to the target
 * handle as cancel, setResult and setException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbacks implements TaskCompletionListener, SuccessListener, FailureListener, CancelListener {
    public final int kind;
    public final Executor executor;
    public final TaskContinuation source;
    public final TaskHandle target;

    public ExecutorCallbacks(Executor executor, TaskContinuation forResult,
                              TaskHandle task, int i) {
        this.kind = i;
        this.executor = executor;
        this.source = forResult;
        this.target = task;
    }

    @Override
    public final void execute(TaskHandle result) {
        // Kind 0 builds the RunnableTask with 11 and any other kind with 12; either way the work
        // runs on the executor, not on the calling thread.
        switch (this.kind) {
            case 0:
                Executor executor = this.executor;
                executor.execute(new RunnableTask(11, this, result, false));
                break;
            default:
                Executor executor2 = this.executor;
                executor2.execute(new RunnableTask(12, this, result, false));
                break;
        }
    }

    @Override
    public void onComplete() {
        target.cancel();
    }

    @Override
    public void onSuccess(Object result) {
        target.setResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        target.setException(error);
    }
}
