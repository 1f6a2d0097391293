// Stand-in for the owner a ConcatIterator is made from; the iterator does not keep it.
package unnamed;

public interface KeySource {
}
