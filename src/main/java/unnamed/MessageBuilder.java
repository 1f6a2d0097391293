/*
 * Builds a message by editing a mutable copy of an immutable default instance. buildPartial
 * freezes the working instance in place and returns it. ensureMutable then swaps in a fresh
 * mutable instance merged from the frozen one, so edits made after a build never alter a message
 * already returned.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final ModifierInfo defaultInstance;
    public ModifierInfo instance;

    public MessageBuilder(ModifierInfo defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Errors.report("Default instance must be immutable.");
            // A mutable default is rejected: after the report, throw null raises a
            // NullPointerException.
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final ModifierInfo build() {
        ModifierInfo result = buildPartial();
        // Builds first, then checks required fields; an incomplete message raises
        // UninitializedException even though it is already frozen.
        boolean initialized = ModifierInfo.isInitialized(result, true);
        if (initialized) {
            return result;
        }
        throw new UninitializedException();
    }

    public final ModifierInfo buildPartial() {
        // A frozen instance is returned unchanged, so repeated calls hand back the same object.
        if (!instance.isMutable()) {
            return instance;
        }
        ModifierInfo message = instance;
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
        ModifierInfo newInstance = defaultInstance.newMutableInstance();
        ModifierInfo oldInstance = instance;
        ProtoSchemas schemas = ProtoSchemas.INSTANCE;
        Schema schema = schemas.schemaFor(newInstance.getClass());
        schema.mergeFrom(newInstance, oldInstance);
        this.instance = newInstance;
    }

    @Override
    public final Object clone() {
        // The new builder comes from the default instance and shares the frozen message; either
        // builder's next ensureMutable copies it before further edits.
        MessageBuilder builder = (MessageBuilder) defaultInstance.dynamicMethod(5);
        ModifierInfo partial = buildPartial();
        builder.instance = partial;
        return builder;
    }

}
