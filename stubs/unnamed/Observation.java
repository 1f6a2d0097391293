// Stand-in for Jetpack Compose's observed scope of a snapshot read (a RecomposeScopeImpl or a
// derived state): what is invalidated when a read value changes.
package unnamed;

public interface Observation {
}
