// Stand-in for protobuf-lite's ExtensionRegistryFactory class holder: the full runtime's
// ExtensionRegistry class when it is on the class path, else null (the lite runtime alone).
package unnamed;

public final class LegacyHolder {
    public static final Class registryClass = find();

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
