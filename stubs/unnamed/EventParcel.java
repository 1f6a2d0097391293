// Stand-in for Play services measurement's EventParcel (outside code): a logged event's name, params,
// origin, time and duration, as the app's event records copy them in and out.
package unnamed;

public final class EventParcel {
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
}
