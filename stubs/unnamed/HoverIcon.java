// Stand-in for Jetpack Compose's PointerIcon on Android: the android.view.PointerIcon type (TYPE_DEFAULT
// 1000, TYPE_HAND 1002, TYPE_CROSSHAIR 1007, TYPE_TEXT 1008...) shown while a pointer hovers.
package unnamed;

public final class HoverIcon {
    /** PointerIcon.Handwriting (TYPE_HANDWRITING), shown while a stylus hovers a text field. */
    public static final HoverIcon HANDWRITING = new HoverIcon(1022);

    public final int type;

    public HoverIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverIcon && ((HoverIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
