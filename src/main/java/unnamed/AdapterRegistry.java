/*
 * Keeps adapters per class in two maps, with serializeNulls off and the shared default factory.
 * The constructor puts the String, Boolean and Date adapters into deserializers, and
 * registerAdapter puts an encoder into serializers. Each put is paired with a remove from the
 * other map, so a class sits in at most one of them. Registering one of the built-in classes
 * therefore moves it out of deserializers. registerAdapter returns this so that calls can be
 * chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class AdapterRegistry implements AdapterConfig {
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();
    public static final PrimitiveWriter BOOLEAN_ADAPTER = new PrimitiveWriter(1);
    public static final PrimitiveWriter STRING_ADAPTER = new PrimitiveWriter(0);
    public static final FactoryAdapter DEFAULT_FACTORY = new FactoryAdapter(0);
    public final FactoryAdapter defaultFactory;
    public final HashMap deserializers;
    public final HashMap serializers;
    public boolean serializeNulls;

    public AdapterRegistry() {
        HashMap map = new HashMap<>();
        this.serializers = map;
        HashMap map2 = new HashMap<>();
        this.deserializers = map2;
        this.defaultFactory = DEFAULT_FACTORY;
        this.serializeNulls = false;
        map2.put(String.class, STRING_ADAPTER);
        map.remove(String.class);
        map2.put(Boolean.class, BOOLEAN_ADAPTER);
        map.remove(Boolean.class);
        map2.put(Date.class, DATE_ADAPTER);
        map.remove(Date.class);
    }

    public final AdapterConfig registerAdapter(Class cls, Encoder encoder) {
        this.serializers.put(cls, encoder);
        this.deserializers.remove(cls);
        return this;
    }
}
