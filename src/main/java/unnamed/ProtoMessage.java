/*
 * Message holding an optional int id and an optional long timestamp, each with its own presence
 * bit in bitField0. The static block creates and registers the single default instance.
 * dynamicMethod maps request numbers to a byte 1, message info, a new instance, a builder, the
 * default instance or a lazily built shared parser, and throws for any other number.
 */
package unnamed;

// A protocol buffer message with an int field and a long field.
public final class ProtoMessage extends ModifierInfo {
    private static volatile Parser PARSER;
    // The single default instance of this message type.
    private static final ProtoMessage DEFAULT_INSTANCE;
    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        ModifierInfo.registerDefaultInstance(ProtoMessage.class, message);
    }

    /**
     * Bit 0 records that id was set and bit 1 that timestamp was set; setting a field to zero
     * still sets its bit, so hasId can be true while id is 0.
     */
    private int bitField0;
    private int id;
    private long timestamp;

    // Creates a new builder for this message type.
    public static RetryScreenState newBuilder() {
        return (RetryScreenState) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is keyed on method minus one, so method 1 returns the byte 1 and method 7 the
        // parser; method 2, and any number outside 1 to 7, reaches the throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new RetryScreenState(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, together with the volatile field, makes
                // concurrent first callers share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean hasId() {
        return (bitField0 & 1) != 0;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setId(int id) {
        this.bitField0 |= 1;
        this.id = id;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 2;
        this.timestamp = j;
    }
}
