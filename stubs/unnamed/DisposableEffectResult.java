// Stand-in for Jetpack Compose's DisposableEffectResult: what a DisposableEffect's effect returns; its
// dispose runs when the effect leaves the composition or its keys change.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
