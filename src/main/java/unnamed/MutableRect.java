package unnamed;

/**
 * A rectangle whose edges may be mutated in place.
 */
public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Clips the four edges of this rectangle against the given edges. The result is stored in
     * this rectangle.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        // There is no ordering check, so a disjoint clip leaves left above right, which isEmpty
        // then reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Touching edges count as empty. The non-short-circuit | evaluates both tests.
     */
    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * The offset packs x as float bits in the high 32 bits and y in the low 32.
     */
    public final void translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ContestComposeUtils.formatFloat(this.left) + ", " + ContestComposeUtils.formatFloat(this.top) + ", " + ContestComposeUtils.formatFloat(this.right) + ", " + ContestComposeUtils.formatFloat(this.bottom) + ')';
    }
}
