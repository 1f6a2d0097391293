// Stand-in for the back handler in a BackHandlerHost: what handles a back press.
package unnamed;

public interface BackHandlerTarget {
    void handleBack();
}
