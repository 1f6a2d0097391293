/*
 * Parcelable key wrapping one int index; two keys are equal exactly when their indices match, and
 * the hash follows the index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
    /**
     * The creator must read back exactly what writeToParcel writes, which is the single index int.
     */
    public static final Parcelable.Creator<LazyKey> CREATOR = new SignInAccountCreator(2);
    public final int index;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public LazyKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazyKey)) {
            return false;
        } else {
            LazyKey key = (LazyKey) other;
            return this.index == key.index;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        int index = this.index;
        // The label reads DefaultLazyKey rather than the class name, built from the index and the
        // given prefix and suffix.
        return MiscUtils.joinIntStrings(index, "DefaultLazyKey(index=", ")");
    }
}
