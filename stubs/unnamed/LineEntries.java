// Stand-in for the alignment-line map a lookahead delegate caches: parallel arrays of lines, their
// positions and a state byte each, size of them in use.
package unnamed;

public final class LineEntries {
    public Object keys = new AlignmentLine[8];
    public Object values = new float[8];
    public Object states = new byte[8];
    public int size;
}
