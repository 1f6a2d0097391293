// Stand-in for Jetpack Compose's PlatformImeOptions; DEFAULT is none.
package unnamed;

public final class PlatformOptions {
    public static final PlatformOptions DEFAULT = null;

    private PlatformOptions() {
    }
}
