// Stand-in for Jetpack Compose's PlatformSpanStyle: the Android-only span options (none are read here).
package unnamed;

public final class PlatformSpanStyle {
}
