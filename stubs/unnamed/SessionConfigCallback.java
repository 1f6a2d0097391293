// Stand-in for the library callback type (raw name dc4) that SessionConfig2 only holds; no file calls it.
package unnamed;

public final class SessionConfigCallback {
}
