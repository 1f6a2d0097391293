// Stand-in for Jetpack Compose's SnapshotMutationPolicy: whether a state's new value equals the old
// one (structural equality, for example), so that writing it changes nothing.
package unnamed;

public interface ValueComparer {
    boolean areEqual(Object a, Object b);
}
