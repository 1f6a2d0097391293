/*
 * Mutable holder pairing a transition phase with its reversed and running flags.
 */
package unnamed;

public final class AnimatedTransition {
    public boolean reversed;
    public TransitionState phase;
    public boolean running;
}
