// Stand-in for kotlinx.serialization's DescriptorSchemaCache, which the JSON codec keeps; nothing is
// cached in it here.
package unnamed;

public final class StringPool {
    public final int capacity;

    public StringPool(int capacity) {
        this.capacity = capacity;
    }
}
