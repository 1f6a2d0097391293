// Stand-in for Firebase encoders' AtProtobuf.ProtobufImpl: the @Protobuf settings of one field (its tag,
// plain varint encoding), kept as a field descriptor's property.
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtoTag implements ProtoNumber {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoNumber.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtoTag && ((ProtoTag) o).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }
}
