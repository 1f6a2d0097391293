package unnamed;

import java.util.List;

/**
 * Evaluates a keyframe timeline: between two neighbouring keyframes the value follows the cubic
 * Hermite curve through their positions (x) with their velocities (v) as slopes. Before the first
 * keyframe the first position holds, after the last the last one.
 */
public final class KeyframeCurves {
    private KeyframeCurves() {
    }

    public static float evaluate(float time, List<Keyframe> keyframes) {
        Keyframe first = keyframes.get(0);
        if (time <= first.time) {
            return first.x;
        }
        for (int i = 1; i < keyframes.size(); i++) {
            Keyframe a = keyframes.get(i - 1);
            Keyframe b = keyframes.get(i);
            if (time <= b.time) {
                float span = b.time - a.time;
                if (span <= 0.0F) {
                    return b.x;
                }
                float s = (time - a.time) / span;
                float s2 = s * s;
                float s3 = s2 * s;
                return (2 * s3 - 3 * s2 + 1) * a.x + (s3 - 2 * s2 + s) * span * a.value
                        + (-2 * s3 + 3 * s2) * b.x + (s3 - s2) * span * b.value;
            }
        }
        return keyframes.get(keyframes.size() - 1).x;
    }
}
