// Stand-in for the FlatBuffers Table that emoji2's metadata reader returns: the little-endian
// buffer, the root table's position, and where its vtable starts and how long it is.
package unnamed;

public final class FontTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
