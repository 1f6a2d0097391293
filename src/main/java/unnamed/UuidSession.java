/*
 * A UUID-keyed session whose kind is always SessionKinds.DEFAULT; the constructor passes all four
 * arguments to UuidSessionBase.
 */
package unnamed;

import java.util.UUID;

public final class UuidSession extends UuidSessionBase {
    public static final SessionFactory instanceFactory = new SessionFactory(5);

    @Override // unnamed.UuidSessionBase
    public final SessionKind getKind() {
        return SessionKinds.DEFAULT;
    }

    public UuidSession(String str, UUID uuid, String str2, SessionStore sessionStore) {
        super(str, uuid, str2, sessionStore);
    }
}
