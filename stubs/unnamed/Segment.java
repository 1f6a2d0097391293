// Stand-in for Okio's Segment (outside code), under the field names SegmentPool uses: a piece of a buffer
// holding bytes a[b..c_2), shared (d) or owned (e), linked to the next (f) and previous (g) segment.
package unnamed;

public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c_2;
    public boolean d;
    public boolean e;
    public Segment f;
    public Segment g;

    public Segment() {
        this.a = new byte[SIZE];
        this.e = true;
        this.d = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c_2 = limit;
        this.d = shared;
        this.e = owner;
    }
}
