// Stand-in for a pair of element tables read as one (the first table's indices, then the second's).
package unnamed;

public final class PairedTable {
    public ElementTable first;
    public ElementTable second;
}
