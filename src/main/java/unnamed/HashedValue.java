package unnamed;

/**
 * A value that MiscUtils.combineObjectHash folds into a hash; only its hashCode is used.
 */
public interface HashedValue {
}
