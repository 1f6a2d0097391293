/*
 * Three callbacks reporting start, stop and failure of live timing.
 */
package unnamed;

public interface LiveTimingCallback {
    void onStart();

    void onStop();

    void onFailure();
}
