package unnamed;

/**
 * Copy-on-write builder. Building freezes the instance, and the next mutation goes through
 * ensureMutable, which first copies it into a fresh mutable instance.
 */
public abstract class MessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Errors.report("Default instance must be immutable.");
            // This throw null is reached only if Errors.error returns, and then raises
            // NullPointerException.
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        // buildPartial freezes the message even when it is incomplete. Only build() rejects that
        // case with UninitializedException.
        boolean initialized = LiteMessage.isInitialized(result, true);
        if (initialized) {
            return result;
        }
        throw new UninitializedException();
    }

    public final LiteMessage buildPartial() {
        // An already frozen instance is returned as is, so repeated calls return the same object.
        if (!instance.isMutable()) {
            return instance;
        }
        LiteMessage message = instance;
        ProtoSchemas schemas = ProtoSchemas.INSTANCE;
        Schema schema = schemas.schemaFor(message.getClass());
        schema.makeImmutable(message);
        message.markImmutable();
        return instance;
    }

    public final void ensureMutable() {
        if (instance.isMutable()) {
            return;
        }
        LiteMessage newInstance = defaultInstance.newMutableInstance();
        LiteMessage oldInstance = instance;
        ProtoSchemas schemas = ProtoSchemas.INSTANCE;
        Schema schema = schemas.schemaFor(newInstance.getClass());
        schema.mergeFrom(newInstance, oldInstance);
        this.instance = newInstance;
    }

    @Override
    public final Object clone() {
        // The clone shares the frozen instance with this builder. Either side copies before it
        // writes.
        MessageBuilder builder = (MessageBuilder) defaultInstance.newBuilderInstance(5);
        LiteMessage partial = buildPartial();
        builder.instance = partial;
        return builder;
    }

}
