/*
 * Four timing states for a notification, with ordinals following declaration order.
 */
package unnamed;

public enum NotificationTiming {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    NotificationTiming() {
    }
}
