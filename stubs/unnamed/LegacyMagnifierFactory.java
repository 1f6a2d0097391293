// Stand-in for Compose foundation's PlatformMagnifierFactoryApi28Impl: the magnifier factory of API 28.
package unnamed;

public final class LegacyMagnifierFactory implements MagnifierFactory {
    public static final LegacyMagnifierFactory INSTANCE = new LegacyMagnifierFactory();

    private LegacyMagnifierFactory() {
    }
}
