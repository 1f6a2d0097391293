// Stand-in for Firebase Sessions' SessionConfigs: the cached remote session settings (each null when
// unknown), stored as JSON through the JSON codec by its serializer.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionConfigs {
    public static final Companion Companion = new Companion();

    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeMs;

    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long cacheUpdatedTimeMs) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeMs = cacheUpdatedTimeMs;
    }

    public static final class Companion {
        public Serializer serializer() {
            return ConfigsSerializer.INSTANCE;
        }
    }

    /** Writes the set fields under their names, and reads them back (absent or null stays null). */
    static final class ConfigsSerializer implements Serializer {
        static final ConfigsSerializer INSTANCE = new ConfigsSerializer();
        /**
         * The descriptor here is an empty object, while a kotlinx.serialization generated
         * serializer's descriptor names the class and its five fields.
         */
        private static final SerialDescriptor DESCRIPTOR = new SerialDescriptor() {
        };

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(JsonEncoder encoder, Object value) {
            SessionConfigs configs = (SessionConfigs) value;
            try {
                encoder.encodeObject(new JSONObject()
                        .putOpt("sessionsEnabled", configs.sessionsEnabled)
                        .putOpt("sessionSamplingRate", configs.sessionSamplingRate)
                        .putOpt("sessionTimeoutSeconds", configs.sessionTimeoutSeconds)
                        .putOpt("cacheDurationSeconds", configs.cacheDurationSeconds)
                        .putOpt("cacheUpdatedTimeMs", configs.cacheUpdatedTimeMs));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public Object deserialize(Decoder decoder) {
            JSONObject json = decoder.decodeObject();
            // A field holding the wrong type reads here as false, 0 or NaN, while
            // kotlinx.serialization's JSON decoder throws on such a value.
            return new SessionConfigs(
                    json.isNull("sessionsEnabled") ? null : json.optBoolean("sessionsEnabled"),
                    json.isNull("sessionSamplingRate") ? null : json.optDouble("sessionSamplingRate"),
                    json.isNull("sessionTimeoutSeconds") ? null : json.optInt("sessionTimeoutSeconds"),
                    json.isNull("cacheDurationSeconds") ? null : json.optInt("cacheDurationSeconds"),
                    json.isNull("cacheUpdatedTimeMs") ? null : json.optLong("cacheUpdatedTimeMs"));
        }
    }
}
