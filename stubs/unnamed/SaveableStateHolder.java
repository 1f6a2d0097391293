// Stand-in for Jetpack Compose's SaveableStateHolder (rememberSaveableStateHolder): runs each keyed
// content in a group of its own key. This stand-in keeps no saved-instance state, so removeState has
// nothing to drop. ResultHandler is the app's spelling of the same holder (complete, dispatch).
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class SaveableStateHolder implements ResultHandler {
    private SaveableStateHolder() {
    }

    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = new SaveableStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (SaveableStateHolder) remembered;
    }

    public void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(Objects.hashCode(key), key);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endReplaceGroup();
    }

    public void removeState(Object key) {
    }

    @Override
    public void complete(Object key) {
        removeState(key);
    }

    @Override
    public void dispatch(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateProvider(key, content, composer, changed);
    }
}
