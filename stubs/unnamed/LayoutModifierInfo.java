// Stand-in for the info that a LayoutModifierBase is made with; nothing reads it.
package unnamed;

public final class LayoutModifierInfo {
}
