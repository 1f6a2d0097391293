package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme's two lambdas. Built with (darkTheme, content) it is the themed body: the Material
 * scheme that matches the palette around the content. Built with changed as well it is the restart
 * lambda of ColorSchemeContent, which runs it again with the same arguments.
 */
public final class ThemeLambda implements Function2 {
    public final boolean darkTheme;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final boolean restart;

    public ThemeLambda(boolean darkTheme, ComposableLambdaImpl content) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    public ThemeLambda(boolean darkTheme, ComposableLambdaImpl content, int changed) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (restart) {
            ContentColors.ColorSchemeContent(this.changed | 1, this.content, composer, this.darkTheme);
        } else {
            MaterialThemeKt.MaterialTheme(this.darkTheme ? ContentColors.darkColorScheme : ContentColors.lightColorScheme,
                    this.content, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
