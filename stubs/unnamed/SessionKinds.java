// Stand-in for the library's session kinds: the default kind.
package unnamed;

public final class SessionKinds {
    public static final SessionKind DEFAULT = new SessionKind("default");
}
