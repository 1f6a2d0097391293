// Stand-in for Play services' AbstractSafeParcelable (outside code): a parcelable with no special
// contents, written by ParcelWriter.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
