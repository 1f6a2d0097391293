// Stand-in for Firebase's DefaultHeartBeatController as a move to the foreground tells it (registerHeartBeat).
package unnamed;

public interface ForegroundHandler {
    void onForeground();
}
