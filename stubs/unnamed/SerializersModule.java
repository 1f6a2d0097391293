// Stand-in for kotlinx.serialization's SerializersModule: the JSON codec keeps it; no contextual or
// polymorphic serializers are registered here.
package unnamed;

public final class SerializersModule {
    public static final SerializersModule EMPTY = new SerializersModule();
}
