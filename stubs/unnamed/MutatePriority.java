// Stand-in for Jetpack Compose's MutatePriority: who asks to scroll; a higher priority cancels a
// lower one that is running.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
