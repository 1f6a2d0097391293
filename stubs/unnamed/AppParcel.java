// Stand-in for Play services measurement's AppMetadata parcel, the calling app's record (outside code), as
// MeasurementServiceProxy sends it to or reads it from the measurement service; no file reads a field of it, so it
// carries none.
package unnamed;

import android.os.Parcel;

public final class AppParcel extends AbstractParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
