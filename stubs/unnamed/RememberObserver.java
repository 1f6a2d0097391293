// Stand-in for Jetpack Compose's RememberObserver: a remembered value told when it enters and leaves
// the composition, or when it is abandoned before it entered.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
