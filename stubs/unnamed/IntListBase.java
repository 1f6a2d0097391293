// Stand-in for protobuf-lite's Internal.IntList: a list of ints, the source EnumList reads.
package unnamed;

public abstract class IntListBase {
}
