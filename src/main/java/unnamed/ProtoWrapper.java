/*
 * DefaultInstanceParser subclass that only forwards its default instance to the parent.
 */
package unnamed;

public final class ProtoWrapper extends DefaultInstanceParser {
    public ProtoWrapper(ModifierInfo defaultInstance) {
        super(defaultInstance);
    }
}
