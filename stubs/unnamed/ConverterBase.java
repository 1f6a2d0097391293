// Stand-in for protobuf-lite's Internal.ListAdapter.Converter: turns a list's stored value into the
// value it shows.
package unnamed;

public abstract class ConverterBase {
}
