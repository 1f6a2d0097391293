// Stand-in for Jetpack Compose's AnimationSpec argument of a fling: the spec it runs with.
package unnamed;

public final class AnimationParams {
    public final Object spec;

    public AnimationParams(Object spec) {
        this.spec = spec;
    }
}
