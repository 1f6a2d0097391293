// Stand-in for Jetpack Compose's Recomposer.State: where a recomposer is between running and shut down.
package unnamed;

public enum ShutdownState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
