/*
 * Always returns the single ProcessDataSerializer instance as serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
