// Stand-in for a Compose animation's float value holder (a Ref.FloatRef as the animation code uses it).
package unnamed;

public final class AnimState {
    public float value;
}
