// Stand-in for a Compose transition's phase value, as AnimatedTransition keeps it.
package unnamed;

public final class TransitionState {
}
