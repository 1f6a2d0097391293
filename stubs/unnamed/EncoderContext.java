// Stand-in for Firebase encoders' ProtobufDataEncoderContext: the stream a value is encoded to, with
// the object and value encoders by class. add writes one field in protobuf wire format by its @Protobuf
// tag: numbers and booleans as varints, strings and bytes length-delimited, a collection field by field,
// another object through its registered encoder as a nested message; null and zero are left out.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public final class EncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public EncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    public EncoderContext add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                add(field, item);
            }
            return this;
        }
        ProtoNumber proto = (ProtoNumber) field.properties.get(ProtoNumber.class);
        if (proto == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int tag = proto.tag();
        if (value instanceof Boolean) {
            value = (Boolean) value ? 1 : 0;
        }
        if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (number != 0) {
                writeVarint(tag << 3);
                writeVarint(number);
            }
            return this;
        }
        byte[] bytes;
        if (value instanceof CharSequence) {
            bytes = value.toString().getBytes(StandardCharsets.UTF_8);
        } else if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else {
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + value.getClass());
            }
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            encoder.encode(value, new EncoderContext(nested, objectEncoders, valueEncoders));
            bytes = nested.toByteArray();
        }
        if (bytes.length > 0) {
            writeVarint((tag << 3) | 2);
            writeVarint(bytes.length);
            stream.write(bytes);
        }
        return this;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            stream.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        stream.write((int) value);
    }
}
