// Stand-in for Compose animation's Easing: maps an animation's fraction to the eased fraction.
package unnamed;

public interface FloatInterpolator {
    float interpolate(float fraction);
}
