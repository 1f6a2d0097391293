// Stand-in for Jetpack Compose's CompositionLocalProvider: the content sees the given values.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Pushes the values as one locals level while content runs; pops it even if content throws.
 */
public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        HashMap<CompositionLocal, Object> level = new HashMap<>();
        for (ProvidedValue value : values) {
            level.put(value.local, value.value);
        }
        composer.composition.locals.stack.add(level);
        try {
            content.invoke(composer, changed >> 3 & 14);
        } finally {
            composer.composition.locals.stack.remove(composer.composition.locals.stack.size() - 1);
        }
    }

    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalProvider(new ProvidedValue[] {value}, content, composer, changed);
    }
}
