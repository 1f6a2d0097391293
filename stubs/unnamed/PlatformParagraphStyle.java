// Stand-in for Jetpack Compose's PlatformParagraphStyle: the Android-only paragraph options (none are read here).
package unnamed;

public final class PlatformParagraphStyle {
}
