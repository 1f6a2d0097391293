// Stand-in for protobuf's Internal.EnumLite: a protobuf enum value, which protobuf's maps refuse to hash.
package unnamed;

public interface Unhashable {
}
