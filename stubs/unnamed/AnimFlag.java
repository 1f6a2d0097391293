// Stand-in for the mode of a smooth (mouse wheel) scroll: immediate scrolls apply without animation.
package unnamed;

public final class AnimFlag {
    public final boolean immediate;

    public AnimFlag(boolean immediate) {
        this.immediate = immediate;
    }
}
