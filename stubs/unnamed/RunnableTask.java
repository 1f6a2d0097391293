// Stand-in for Play services' posted runnables, by kind (outside code): kind 9 hands a sign-in response to the
// sign-in callbacks; kind 10 is a delayed post that, unless cancelled meanwhile, clears its time and runs the
// poster's execute; kinds 11 and 12 are Tasks' continueWith and continueWithTask bodies, run for an
// ExecutorCallbacks on its completed task.
package unnamed;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public RunnableTask(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((SignInCallbacks) target).onSignInResponse((SignInResponse) argument);
            return;
        }
        if (kind == 11 || kind == 12) {
            ExecutorCallbacks callbacks = (ExecutorCallbacks) target;
            TaskHandle task = (TaskHandle) argument;
            if (task.canceled) {
                callbacks.target.cancel();
                return;
            }
            Object next;
            try {
                next = callbacks.source.continueWith(task);
            } catch (Exception e) {
                callbacks.target.setException(e);
                return;
            }
            if (kind == 11) {
                callbacks.target.setResult(next);
            } else if (next == null) {
                callbacks.onFailure(new NullPointerException("Continuation returned null"));
            } else {
                ((TaskHandle) next).onComplete(done -> {
                    if (done.canceled) {
                        callbacks.onComplete();
                    } else if (done.getException() != null) {
                        callbacks.onFailure(done.getException());
                    } else {
                        callbacks.onSuccess(done.getResult());
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            return;
        }
        DelayedPoster poster = (DelayedPoster) target;
        if (poster.lastScheduledTime != 0L) {
            poster.lastScheduledTime = 0L;
            poster.execute();
        }
    }
}
