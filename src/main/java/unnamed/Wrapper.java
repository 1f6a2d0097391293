/*
 * Holds the given Registry in one final field and declares no methods of its own.
 */
package unnamed;

public final class Wrapper implements Resource {
    public final Registry localDeviceNodeId;

    public Wrapper(Registry registry) {
        this.localDeviceNodeId = registry;
    }
}
