/*
 * Pairs a Float ratio with a FloatInterpolator owner as a key whose equality and hash both depend
 * on the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RatingKey {
    public final Float ratio;
    /**
     * Not final, so changing owner after the key is stored in a hash-based collection changes its
     * hash and equality.
     */
    public FloatInterpolator owner;

    public RatingKey(Float ratio, FloatInterpolator owner) {
        this.ratio = ratio;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RatingKey) {
            RatingKey ratingKey = (RatingKey) obj;
            if (ratingKey.ratio.equals(this.ratio) && Intrinsics.areEqual(ratingKey.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // owner.hashCode() is called directly, so a null owner throws NullPointerException here.
        return this.owner.hashCode() + MiscUtils.combineIntHash(0, this.ratio.hashCode() * 31, 31);
    }
}
