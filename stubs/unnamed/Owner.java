// Stand-in for a transform holder whose positions a drag maps (origin and scale). Guess: the position is
// scaled about the origin.
package unnamed;

public final class Owner {
    public long origin;
    public float scale = 1.0f;

    /** position scaled by scale about origin (packed float Offsets). */
    public long transform(long origin, long position, float scale) {
        float ox = Float.intBitsToFloat((int) (origin >> 32));
        float oy = Float.intBitsToFloat((int) origin);
        float x = ox + (Float.intBitsToFloat((int) (position >> 32)) - ox) * scale;
        float y = oy + (Float.intBitsToFloat((int) position) - oy) * scale;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
