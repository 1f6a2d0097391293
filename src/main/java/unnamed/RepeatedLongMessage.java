/*
 * Message with an optional int count and a repeated long list, with its default instance
 * registered in the static block. dynamicMethod answers numbered requests with the same layout as
 * the other message types. addAllValues appends a list to values, first swapping a list that is
 * not mutable for a grown copy.
 */
package unnamed;

import java.util.List;

// Protocol buffer message with an int field (count) and a repeated long field (values).
public final class RepeatedLongMessage extends ModifierInfo {
    private static volatile Parser PARSER;
    // The single default instance of this message type.
    private static final RepeatedLongMessage DEFAULT_INSTANCE;
    static {
        RepeatedLongMessage message = new RepeatedLongMessage();
        DEFAULT_INSTANCE = message;
        ModifierInfo.registerDefaultInstance(RepeatedLongMessage.class, message);
    }

    /**
     * Bit 0 marks count as set; values carries no presence bit of its own.
     */
    private int bitField0;
    private int count;
    private ProtoListType values = ProtoList.EMPTY;

    // Creates a new builder for this message type.
    public static RetryScreenState newBuilder() {
        return (RetryScreenState) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases match method minus one; method 2, and any value above 7, falls out of the switch
        // to the throw below.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                RepeatedLongMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new RepeatedLongMessage();
            case 4:
                return new RetryScreenState(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation uses double-checked locking on the class, so concurrent
                // callers share one instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RepeatedLongMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }

    public final boolean hasCount() {
        return (bitField0 & 0b1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return ((ProtoList) this.values).size();
    }

    public final long getValues(int i) {
        return ((ProtoList) this.values).getLong(i);
    }

    public final void setCount(int count) {
        this.bitField0 |= 0b1;
        this.count = count;
    }

    public final void addAllValues(List list) {
        ProtoListType current = this.values;
        // A list that is not mutable is replaced by grow(size + size) before adding: with 3 stored
        // elements grow receives 6, and with an empty list it receives 0.
        if (!((MutableProtoList) current).mutable) {
            ProtoList protoList = (ProtoList) current;
            int size = protoList.elementCount;
            current = protoList.grow(size + size);
            this.values = current;
        }
        LayoutModifier.addAll(list, current);
    }
}
