// Stand-in for kotlinx.serialization's KSerializer: describes a type, writes a value through the JSON
// encoder and reads one back through the decoder.
package unnamed;

public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(JsonEncoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
