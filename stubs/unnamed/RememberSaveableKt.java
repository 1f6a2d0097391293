// Stand-in for Jetpack Compose's rememberSaveable: a value remembered until one of its inputs changes.
// This stand-in has no saved-instance-state registry, so a value lives as long as its composition and
// a given saver is never asked to save or restore.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    private static final int REMEMBER_SAVEABLE_KEY = 1059366469;

    private RememberSaveableKt() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        composer.startReplaceGroup(REMEMBER_SAVEABLE_KEY);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == SlotTable.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }
}
