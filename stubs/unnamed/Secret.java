// Stand-in for Phenotype's shared-storage secret (outside code), which SharedStorageInfo only holds,
// compares and prints.
package unnamed;

public final class Secret {
}
