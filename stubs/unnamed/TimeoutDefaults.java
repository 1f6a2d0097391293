// Stand-in for Jetpack Compose's TouchBoundsExpansion companion: DEFAULT is None, no expansion
// (packed as 0), and DEFAULT_FLAGS its packing flags, none.
package unnamed;

public final class TimeoutDefaults {
    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT = 0L;
}
