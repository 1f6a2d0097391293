// Stand-in for Play services measurement's AppMetadata parcel, the calling app's record (outside code), as
// MeasurementServiceProxy sends it to or reads it from the measurement service; no file reads a field of it, so it
// carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AppParcel> CREATOR = new Parcelable.Creator<AppParcel>() {
        @Override
        public AppParcel createFromParcel(Parcel source) {
            return new AppParcel();
        }

        @Override
        public AppParcel[] newArray(int size) {
            return new AppParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
