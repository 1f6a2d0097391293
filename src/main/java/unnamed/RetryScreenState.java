/*
 * Message builder subclass constructed from a ModifierInfo message.
 */
package unnamed;

public final class RetryScreenState extends MessageBuilder {
    public RetryScreenState(ModifierInfo message) {
        super(message);
    }
}
