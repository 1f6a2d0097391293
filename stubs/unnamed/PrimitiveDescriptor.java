// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: the descriptor of a primitive type,
// its serial name and kind.
package unnamed;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Choice kind;

    public PrimitiveDescriptor(String serialName, Choice kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
