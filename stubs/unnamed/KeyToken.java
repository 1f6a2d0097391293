// Stand-in for the key wrapper a ConcatIterator yields: one string key.
package unnamed;

public final class KeyToken {
    public final String key;

    public KeyToken(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
