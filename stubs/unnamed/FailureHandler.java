// Stand-in for the coroutine failure handler base that FailureForwarder extends: it is told of a
// failure, and dispose lets go of what it holds.
package unnamed;

public abstract class FailureHandler {
    public abstract void dispose();

    public abstract void onFailure(Throwable t);
}
