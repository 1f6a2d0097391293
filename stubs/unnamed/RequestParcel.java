// Stand-in for the Play services measurement parcel of IMeasurementService call 29 (outside code), as
// MeasurementServiceProxy sends it to or reads it from the measurement service; no file reads a field of it, so it
// carries none.
package unnamed;

import android.os.Parcel;

public final class RequestParcel extends AbstractParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
