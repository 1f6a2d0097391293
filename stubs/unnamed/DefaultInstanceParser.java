// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser: the parser of a
// message class, which keeps that class's default instance.
package unnamed;

public class DefaultInstanceParser implements Parser {
    public final ModifierInfo defaultInstance;

    public DefaultInstanceParser(ModifierInfo defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
