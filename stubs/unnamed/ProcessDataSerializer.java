// Stand-in for Firebase Sessions' ProcessDataMap serializer: writes the map of process names to their
// data as one JSON object and reads it back.
package unnamed;

import java.util.Map;
import org.json.JSONObject;

public final class ProcessDataSerializer implements Serializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    private static final SerialDescriptor DESCRIPTOR = new SerialDescriptor() {
    };

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(JsonEncoder encoder, Object value) {
        encoder.encodeObject(new JSONObject((Map) value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JSONObject json = decoder.decodeObject();
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
