/*
 * Value pair of token and userId with field-wise equals, a 31-based hash and a readable toString.
 */
package unnamed;

public final class StoredSession {
    public final String token;
    public final String userId;

    public StoredSession(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoredSession) {
                StoredSession s = (StoredSession) other;
                if (this.token.equals(s.token) && this.userId.equals(s.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(token) + hash(userId); both fields must be non-null, because equals
        // and hashCode call methods on them.
        return (this.token.hashCode() * 31) + this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("StoredSession(token=", this.token, ", userId=", this.userId, ")");
    }
}
