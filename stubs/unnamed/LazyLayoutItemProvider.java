// Stand-in for Jetpack Compose's LazyLayoutItemProvider: composes the lazy layout's item at an index
// under its key.
package unnamed;

public interface LazyLayoutItemProvider {
    void Item(int index, Object key, Composer composer, int changed);
}
