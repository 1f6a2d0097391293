// Stand-in for Compose foundation's PlatformMagnifierFactory: which platform magnifier a magnifier modifier would use.
package unnamed;

public interface MagnifierFactory {
    /** Whether a magnifier it made can change its zoom in place. */
    default boolean getCanUpdateZoom() {
        return false;
    }
}
