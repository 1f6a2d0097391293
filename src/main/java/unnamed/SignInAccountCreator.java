package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelables; the variant names the type it reads back
 * (2: LazyKey, written as its index alone).
 */
public final class SignInAccountCreator implements Parcelable.Creator {
    public final int variant;

    public SignInAccountCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new LazyKey(source.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new LazyKey[size];
    }
}
