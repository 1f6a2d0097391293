// Stand-in for the library source type (raw name qe4) that SessionConfig2 only holds; no file reads it.
package unnamed;

public final class SessionConfigSource {
}
