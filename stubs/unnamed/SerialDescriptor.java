// Stand-in for kotlinx.serialization's SerialDescriptor: the description of a serialized type
// (its callers here only pass descriptors around and keep arrays of them).
package unnamed;

public interface SerialDescriptor {
}
