// Stand-in for Compose foundation's PlatformMagnifierFactory: which platform magnifier a magnifier modifier would use.
package unnamed;

public interface MagnifierFactory {
}
