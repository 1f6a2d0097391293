// Stand-in for Material3's MaterialTheme: the content sees the given colour scheme.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static void MaterialTheme(MaterialColorScheme colorScheme, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(ColorSchemeDefaults.localColorScheme.provides(colorScheme), content, composer, changed);
    }
}
