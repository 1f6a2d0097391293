// Stand-in for Material's MaterialTheme.typography as BannerContent reads it: the
// stand-in's theme keeps one text style, the local one.
package unnamed;

public final class ThemeReaders {
    private ThemeReaders() {
    }

    public static TextStyle textStyles(Composer composer) {
        return (TextStyle) composer.consume(TextKt.LocalTextStyle);
    }
}
