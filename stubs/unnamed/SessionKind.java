// Stand-in for the library's session kind: a named kind of session.
package unnamed;

public final class SessionKind {
    public final String name;

    public SessionKind(String name) {
        this.name = name;
    }
}
