// Stand-in for Jetpack Compose's ResolvedTextDirection: the direction of the text at an offset.
package unnamed;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
