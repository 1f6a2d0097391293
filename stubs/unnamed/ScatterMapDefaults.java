// Stand-in for androidx.collection's ScatterMap constants: the metadata group of an empty map.
package unnamed;

public final class ScatterMapDefaults {
    /** One group of empty slots, ended by the sentinel byte. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMapDefaults() {
    }
}
