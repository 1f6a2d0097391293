// Stand-in for Phenotype's client flags of a shared-storage setting (outside code), which
// SharedStorageInfo only holds, compares and prints.
package unnamed;

public final class ClientFlags {
}
