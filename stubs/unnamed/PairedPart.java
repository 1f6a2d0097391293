// Stand-in for the library type (raw name vi4) that PairHolder only holds; no file reads it.
package unnamed;

public final class PairedPart {
}
