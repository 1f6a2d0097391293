// Stand-in for Firebase encoders' Protobuf.IntEncoding (outside code): how a protobuf integer field is
// written: plain varint, zigzag (signed) varint, or fixed width.
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
