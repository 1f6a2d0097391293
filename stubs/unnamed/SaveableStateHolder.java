// Stand-in for Jetpack Compose's SaveableStateHolder: SaveableStateProvider composes the content in a
// group of its own, keyed by the given key, so the state it remembers stays with that key.
package unnamed;

public final class SaveableStateHolder {
    private static final int KEY = 1_626_969_045;

    public void SaveableStateProvider(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(KEY, key);
        LibraryNodes.content(content, null, composer);
        composer.endReplaceGroup();
    }
}
