/*
 * Message class in protobuf-lite style that carries two enum-like kinds and a presence bit for
 * each. A static block creates and registers the default instance. dynamicMethod is the single
 * entry the runtime calls to get the schema, new instances, builders, the default and a lazily
 * built parser. The getters and setters convert between the stored zero-based number and a
 * one-based kind.
 */
package unnamed;

public final class MeasurementConfig extends ModifierInfo {
    /**
     * Bit 1 marks firstKind_ as set, and bit 2 marks secondKind_ as set.
     */
    private int bitField0_;
    private int firstKind_;
    private int secondKind_;

    static {
        MeasurementConfig defaultInstance0 = new MeasurementConfig();
        MeasurementConfig defaultInstance = defaultInstance0;
        DEFAULT_INSTANCE = defaultInstance;
        ModifierInfo.registerDefaultInstance(MeasurementConfig.class, defaultInstance0);
    }

    public MeasurementConfig() {
    }
    /**
     * Maps stored 0..4 to kinds 1..5. Any other stored number maps to 0, which is then returned as
     * 1, so the result is always between 1 and 5. For example, stored 2 gives 3 and stored 7 gives
     * 1.
     */
    public final int getFirstKind() {
        int value = this.firstKind_;
        int kind;
        if (value == 0) {
            kind = 1;
        } else if (value == 1) {
            kind = 2;
        } else if (value == 2) {
            kind = 3;
        } else if (value == 3) {
            kind = 4;
        } else if (value == 4) {
            kind = 5;
        } else {
            kind = 0;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }
    /**
     * Same scheme as getFirstKind: stored 0..2 give 1..3, and anything else gives 1.
     */
    public final int getSecondKind() {
        int value = this.secondKind_;
        int kind;
        if (value == 0) {
            kind = 1;
        } else if (value == 1) {
            kind = 2;
        } else if (value == 2) {
            kind = 3;
        } else {
            kind = 0;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }
    /**
     * Stores kind minus one, so 1 is stored as 0. No range check is made.
     */
    public final void setFirstKind(int kind) {
        firstKind_ = kind - 1;
        bitField0_ |= 1;
    }
    public final void setSecondKind(int kind) {
        secondKind_ = kind - 1;
        bitField0_ |= 2;
    }
    @Override
    public final Object dynamicMethod(int i) {
        // The selector is one-based, so 1 reports initialized, 4 builds a fresh message, 6 returns
        // the default and 7 returns the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.FIRST_KIND_VERIFIER, "", EnumVerifiers.SECOND_KIND_VERIFIER});
            case 3:
                return new MeasurementConfig();
            case 4:
                return new RetryScreenState(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes concurrent callers share a
                // single parser.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (MeasurementConfig.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            MeasurementConfig.parser = messageParser;
                            return messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    private static final MeasurementConfig DEFAULT_INSTANCE;
    public static RetryScreenState newBuilder() {
        return (RetryScreenState) ((RetryScreenState) DEFAULT_INSTANCE.createBuilder());
    }
    private static volatile Parser parser;
}
