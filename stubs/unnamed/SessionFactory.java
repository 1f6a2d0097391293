// Stand-in for the library's session factory of a session class, picked by kind.
package unnamed;

public final class SessionFactory {
    public final int kind;

    public SessionFactory(int kind) {
        this.kind = kind;
    }
}
