// Stand-in for Play services measurement's ConditionalUserPropertyParcel (outside code), as MeasurementServiceProxy
// sends it to or reads it from the measurement service; no file reads a field of it, so it carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryParcel extends AbstractParcelable {
    public static final Parcelable.Creator<EntryParcel> CREATOR = new Parcelable.Creator<EntryParcel>() {
        @Override
        public EntryParcel createFromParcel(Parcel source) {
            return new EntryParcel();
        }

        @Override
        public EntryParcel[] newArray(int size) {
            return new EntryParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
