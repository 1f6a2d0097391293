// Stand-in for Jetpack Compose's PointerInputChange: its position (a packed Offset), its previous
// position, whether it is and was pressed, and whether it was consumed; and the rest of what the
// change producer gives it.
package unnamed;

public final class PointerChange2 {
    public final long position;
    /** The position (packed Offset) at the pointer's previous event. */
    public long previousPosition;
    /** Whether the pointer is down now and was down at the previous event. */
    public boolean pressed;
    public boolean previousPressed;
    private boolean consumed;

    /** The pointer's id, times, pressure, type, hover, historical points, scroll delta, first position and buttons. */
    public long id;
    public long uptime;
    public long previousUptime;
    public float pressure;
    public int type;
    public boolean activeHover;
    public java.util.List<?> historical;
    public long scrollDelta;
    public long originalPosition;
    public int buttons;

    public PointerChange2(long position) {
        this.position = position;
    }

    /** The change that the pointer input change producer makes from one pointer's data and its previous state. */
    public PointerChange2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, boolean activeHover, java.util.List<?> historical,
            long scrollDelta, long originalPosition, int buttons) {
        this(position);
        this.id = id;
        this.uptime = uptime;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.buttons = buttons;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
