// Stand-in for Play services' parcel helper (outside code) as RemoteFlagProxy reads it: the write flags a
// reply is read with, NONE being no flags.
package unnamed;

public final class ParcelFlags {
    public static final int NONE = 0;

    private ParcelFlags() {
    }
}
