// Stand-in for protobuf-lite's GeneratedMessageLite: a message keeps its unknown fields and whether it
// may still be changed (new instances may, a registered default instance or a built message not),
// answers dynamicMethod (1 memoized initialized, 3 message info, 4 new instance, 5 new builder, 6
// default instance, 7 parser), and each message class registers its default instance.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ModifierInfo {
    private static final Map<Class<?>, ModifierInfo> defaultInstances = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
    private boolean mutable = true;

    public abstract Object dynamicMethod(int method);

    public Object createBuilder() {
        return dynamicMethod(5);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    public ModifierInfo newMutableInstance() {
        return (ModifierInfo) dynamicMethod(4);
    }

    /** The memoized flag (dynamicMethod 1): 0 when a required field is missing; the messages here have none. */
    public static boolean isInitialized(ModifierInfo message, boolean shouldMemoize) {
        return (Byte) message.dynamicMethod(1) != 0;
    }

    public static void registerDefaultInstance(Class<?> type, ModifierInfo instance) {
        instance.markImmutable();
        defaultInstances.put(type, instance);
    }

    /** The registered default instance of type, loading the class first if it has not run yet. */
    public static ModifierInfo defaultInstanceOf(Class<? extends ModifierInfo> type) throws ClassNotFoundException {
        ModifierInfo instance = defaultInstances.get(type);
        if (instance == null) {
            Class.forName(type.getName(), true, type.getClassLoader());
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return instance;
    }
}
