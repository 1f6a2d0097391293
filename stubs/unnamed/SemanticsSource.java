// Stand-in for Jetpack Compose's SemanticsModifierNode: a modifier node that gives a semantics node
// its configuration (the uncovered-node walk reads it as the ModifierNode it is).
package unnamed;

public interface SemanticsSource {
}
