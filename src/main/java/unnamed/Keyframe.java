/*
 * An immutable value holding time, x and value. Equality uses Float.compare on each field, so NaN
 * equals NaN while 0.0 and -0.0 differ. The hash is consistent with that equality.
 */
package unnamed;

public final class Keyframe {
    public final float time;
    public final float x;
    public final float value;

    public Keyframe(float time, float x, float value) {
        this.time = time;
        this.x = x;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Keyframe)) {
            return false;
        }
        Keyframe that = (Keyframe) other;
        // Float.compare is used instead of ==, so two keyframes holding NaN are equal and 0.0
        // differs from -0.0.
        if (Float.compare(this.time, that.time) != 0 || Float.compare(this.x, that.x) != 0 || Float.compare(this.value, that.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The time hash is multiplied by 31, then x is mixed in through FloatHashing.mix and the
        // value hash is added.
        int hashCode = Float.hashCode(this.time) * 31;
        int combined = FloatHashing.mix(this.x, hashCode, 31);
        return Float.hashCode(this.value) + combined;
    }

    @Override
    public final String toString() {
        return JsonFields.start("Key(t=", this.time, ", x=", this.x, ", v=").append(this.value).append(")").toString();
    }
}
