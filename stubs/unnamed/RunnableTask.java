// Stand-in for Play services' posted runnables, by kind (outside code): kind 9 hands a sign-in response to the
// sign-in callbacks; kind 10 is a delayed post that, unless cancelled meanwhile, clears its time and runs the
// poster's execute.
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
        DelayedPoster poster = (DelayedPoster) target;
        if (poster.lastScheduledTime != 0L) {
            poster.lastScheduledTime = 0L;
            poster.execute();
        }
    }
}
