/*
 * Lazily fixes one process-wide registry. getGlobalInstance reflectively takes the result of
 * getEmptyRegistry from LegacyHolder.registryClass. It falls back to EMPTY_REGISTRY when no class
 * is set, the call throws, or the call returns null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static volatile RegistryHolder globalInstance;

    public static final RegistryHolder EMPTY_REGISTRY;
    static {
        RegistryHolder empty = new RegistryHolder();
        Map noMap = Collections.emptyMap();
        EMPTY_REGISTRY = empty;
    }


    public static RegistryHolder getGlobalInstance(){
        ProtoSchemas platform = ProtoSchemas.INSTANCE;
        RegistryHolder instance = globalInstance;
        // The fast path reads the volatile field without locking.
        if (instance != null){
            return instance;
        }
        synchronized (RegistryHolder.class){
            // Re-reading under the lock ensures that threads racing past the first check publish
            // only one instance.
            RegistryHolder current = globalInstance;
            if (current == null){
                Class clz = LegacyHolder.registryClass;
                RegistryHolder newRegistryConstructed =null;
                if (clz !=null){
                    try {
                        Method method = clz.getDeclaredMethod("getEmptyRegistry");
                        Object oldRegistry = method.invoke(null);
                        // A result of another type fails this cast and is caught, which also leads
                        // to the fallback.
                        newRegistryConstructed = (RegistryHolder) oldRegistry;
                    } catch (Exception e) {
                        // falls back to the empty registry below
                    }
                }
                if (newRegistryConstructed == null){
                    newRegistryConstructed = EMPTY_REGISTRY;
                }
                current = newRegistryConstructed;
                globalInstance = current;
            }
            return current;
        }
    }

}
