// Stand-in for protobuf-lite's RawMessageInfo: a message's schema as its class writes it (the default
// instance, the encoded field info and the field objects), the info BetDecisionHelper.infoFor looks up.
package unnamed;

public final class RawMessageInfo implements MessageSchemaInfo {
    public final ModifierInfo defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ModifierInfo defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
