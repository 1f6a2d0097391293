package unnamed;

public final class ProtoWrapper extends LayoutModifier {
    public ProtoWrapper(ModifierInfo defaultInstance) {
        super(defaultInstance);
    }
}
