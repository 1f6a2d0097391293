// Stand-in for the Play services measurement parcel that IMeasurementService call 21 returns (outside code), as
// MeasurementServiceProxy sends it to or reads it from the measurement service; no file reads a field of it, so it
// carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            return new ResultParcel();
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
