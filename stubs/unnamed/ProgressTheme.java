// Stand-in for a Material theme value a Surface's content reads and does not use: one instance.
package unnamed;

public final class ProgressTheme {
    public static final ProgressTheme INSTANCE = new ProgressTheme();

    private ProgressTheme() {
    }
}
