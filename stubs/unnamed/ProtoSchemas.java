// Stand-in for protobuf-lite's Protobuf: the process's one registry of message schemas, which the
// runtime touches (getInstance) before it reads a registry.
package unnamed;

public final class ProtoSchemas {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();

    private ProtoSchemas() {
    }
}
