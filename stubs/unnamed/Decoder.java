// Stand-in for kotlinx.serialization's StreamingJsonDecoder: hands the JSON codec's reader to a
// serializer, which reads its value (an object, or a long) from it.
package unnamed;

import org.json.JSONObject;

public final class Decoder {
    public final Object json;
    public final JsonType mode;
    public final JsonReader reader;
    public final SerialDescriptor descriptor;

    public Decoder(Object json, JsonType mode, JsonReader reader, SerialDescriptor descriptor) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    public Object decode(Serializer serializer) {
        return serializer.deserialize(this);
    }

    public JSONObject decodeObject() {
        return reader.readObject();
    }

    public long decodeLong() {
        int start = reader.position;
        int end = start;
        String text = reader.source;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '-')) {
            end++;
        }
        reader.position = end;
        return Long.parseLong(text.substring(start, end));
    }
}
