// Stand-in for protobuf-lite's Protobuf: the process's one registry of message schemas, which the
// runtime touches (getInstance) before it reads a registry; schemaFor gives a message class's schema.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemas {
    public static final ProtoSchemas INSTANCE = new ProtoSchemas();

    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    private ProtoSchemas() {
    }

    public Schema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, Schema::new);
    }
}
