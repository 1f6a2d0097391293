// Stand-in for Jetpack Compose runtime's Invalidation: a recompose scope to run again at a group's
// location in the slot table (negative locations count from the end). The stand-in's Composition
// composes again whole, so it makes none.
package unnamed;

public final class GroupInvalidation {
    public int location;
}
