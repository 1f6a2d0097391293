// Stand-in for Compose's MultiValueMap: a read-only view of the HashSlotMap of groups by key.
package unnamed;

public final class ReadOnlySlotMap {
    public final HashSlotMap map;

    public ReadOnlySlotMap(HashSlotMap map) {
        this.map = map;
    }
}
