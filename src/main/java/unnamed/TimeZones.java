package unnamed;

import java.util.TimeZone;

public final class TimeZones {
    /** The zone of HTTP dates. */
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
