// Stand-in for Play services' BackgroundDetector.BackgroundStateChangeListener: told when the process
// moves to the background (true) or the foreground (false).
package unnamed;

public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean backgrounded);
}
