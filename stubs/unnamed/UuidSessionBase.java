// Stand-in for the library's session base that UuidSession extends: a session's name, id, label and
// store, and its kind.
package unnamed;

import java.util.UUID;

public abstract class UuidSessionBase {
    public final String name;
    public final UUID id;
    public final String label;
    public final SessionStore store;

    public UuidSessionBase(String name, UUID id, String label, SessionStore store) {
        this.name = name;
        this.id = id;
        this.label = label;
        this.store = store;
    }

    public abstract SessionKind getKind();
}
