// Stand-in for the Play services measurement parcel of IMeasurementService call 29 (outside code), as
// MeasurementServiceProxy sends it to or reads it from the measurement service; no file reads a field of it, so it
// carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParcel extends AbstractParcelable {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new Parcelable.Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel source) {
            return new RequestParcel();
        }

        @Override
        public RequestParcel[] newArray(int size) {
            return new RequestParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
