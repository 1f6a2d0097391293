// Stand-in for kotlinx.serialization's StreamingJsonEncoder: hands a serializer the writer its value's
// JSON text goes to.
package unnamed;

import org.json.JSONObject;

public final class JsonEncoder {
    public final Writer writer;
    public final Object json;
    public final JsonType mode;
    public final JsonEncoder[] modeReuseCache;

    public JsonEncoder(Writer writer, Object json, JsonType mode, JsonEncoder[] modeReuseCache) {
        this.writer = writer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
    }

    /**
     * Unlike kotlinx.serialization, no class discriminator is written for polymorphic serializers.
     */
    public void write(Serializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    public void encodeObject(JSONObject value) {
        writer.print(value.toString());
    }

    public void encodeLong(long value) {
        writer.print(String.valueOf(value));
    }
}
