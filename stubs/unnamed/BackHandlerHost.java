// Stand-in for the owner of ComponentTask's kind 0: it holds the back handler that a press goes to.
package unnamed;

public final class BackHandlerHost {
    public final BackHandlerTarget backHandler;

    public BackHandlerHost(BackHandlerTarget backHandler) {
        this.backHandler = backHandler;
    }
}
