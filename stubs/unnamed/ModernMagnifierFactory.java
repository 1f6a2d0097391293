// Stand-in for Compose foundation's PlatformMagnifierFactoryApi29Impl: the magnifier factory of API 29 and later.
package unnamed;

public final class ModernMagnifierFactory implements MagnifierFactory {
    public static final ModernMagnifierFactory INSTANCE = new ModernMagnifierFactory();

    private ModernMagnifierFactory() {
    }

    /** The API 29 magnifier changes its zoom in place. */
    @Override
    public boolean getCanUpdateZoom() {
        return true;
    }
}
