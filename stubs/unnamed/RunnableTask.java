// Stand-in for Play services measurement's delayed-post runnable (kind 10, outside code): when it runs, a post
// that was not cancelled meanwhile clears its time and runs the poster's execute.
package unnamed;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final DelayedPoster poster;
    public final ServiceHost host;
    public final boolean flag;

    public RunnableTask(int kind, DelayedPoster poster, ServiceHost host, boolean flag) {
        this.kind = kind;
        this.poster = poster;
        this.host = host;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (poster.lastScheduledTime != 0L) {
            poster.lastScheduledTime = 0L;
            poster.execute();
        }
    }
}
