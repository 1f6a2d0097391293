// Stand-in for the library's cache base that OrderedMapHolder extends (the file keeps its entries in
// its own map and calls nothing of the base).
package unnamed;

public abstract class AbstractCache {
}
