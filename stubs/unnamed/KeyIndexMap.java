// Stand-in for Jetpack Compose's LazyLayoutKeyIndexMap: the key of the lazy layout's item at an index.
package unnamed;

public interface KeyIndexMap {
    Object keyAt(int index);
}
