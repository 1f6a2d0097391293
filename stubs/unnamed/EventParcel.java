// Stand-in for Play services measurement's EventParcel (outside code): a logged event's name, params,
// origin, time and duration, as the app's event records copy them in and out and MeasurementServiceProxy
// writes them to the measurement service (in that order).
package unnamed;

import android.os.Parcel;

public final class EventParcel extends AbstractParcelable {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;
    public final long duration;

    public EventParcel(String name, EventParams params, String origin, long timestamp, long duration) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(params.toBundle());
        dest.writeString(origin);
        dest.writeLong(timestamp);
        dest.writeLong(duration);
    }
}
