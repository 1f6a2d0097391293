// Stand-in for Jetpack Compose's TextDecoration: underline and line-through flags.
package unnamed;

public final class Decoration {
    public static final Decoration NONE = new Decoration(false, false);

    public final boolean underline;
    public final boolean lineThrough;

    public Decoration(boolean underline, boolean lineThrough) {
        this.underline = underline;
        this.lineThrough = lineThrough;
    }
}
