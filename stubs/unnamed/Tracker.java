// Stand-in for Jetpack Compose's SnapshotStateObserver.ObservedScopeMap: the depth of the
// derived-state calculations running under it.
package unnamed;

final class Tracker {
    int count;
}
