/*
 * Single-method interface that maps one ChainableStep to another ChainableStep.
 */
package unnamed;

public interface Transformer {
    ChainableStep transform(ChainableStep chainableStep);
}
