// Stand-in for Play services measurement's UserAttributeParcel (outside code), as MeasurementServiceProxy sends it
// to or reads it from the measurement service; no file reads a field of it, so it carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyParcel extends AbstractParcelable {
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new Parcelable.Creator<PropertyParcel>() {
        @Override
        public PropertyParcel createFromParcel(Parcel source) {
            return new PropertyParcel();
        }

        @Override
        public PropertyParcel[] newArray(int size) {
            return new PropertyParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
