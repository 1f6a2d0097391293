/*
 * Immutable value holding an id, nickname, bank amount, eligibility flag, optional rank and
 * pending count, with equality, hashing and a text form that cover all six fields.
 */
package unnamed;

public final class ServerLeader {
    public final String id;
    public final String nickname;
    public final long bank;
    public final boolean eligible;
    public final Integer rank;
    public final int pending;

    public ServerLeader(String id, String nickname, long bank, boolean eligible, Integer rank, int pending) {
        this.id = id;
        this.nickname = nickname;
        this.bank = bank;
        this.eligible = eligible;
        this.rank = rank;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerLeader) {
                ServerLeader serverLeader = (ServerLeader) obj;
                // rank may be null, so it is compared with the null-aware areEqual, while the
                // other fields use equals or ==.
                return this.id.equals(serverLeader.id) && this.nickname.equals(serverLeader.nickname) && this.bank == serverLeader.bank && this.eligible == serverLeader.eligible && ObjectUtils.areEqual(this.rank, serverLeader.rank) && this.pending == serverLeader.pending;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running hash by 31 before each
        // one; a null rank adds 0, so rows that are equal under equals hash alike.
        int combineBooleanHash = MiscUtils.combineBooleanHash(MiscUtils.combineLongHash(MiscUtils.combineStringHash(this.id.hashCode() * 31, 31, this.nickname), 31, this.bank), 31, this.eligible);
        Integer num = this.rank;
        return Integer.hashCode(this.pending) + ((combineBooleanHash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Renders as ServerLeader(id=..., nickname=..., bank=..., eligible=..., rank=...,
        // pending=...), with a null rank printed as null.
        StringBuilder builder = JsonFields.start("ServerLeader(id=", this.id, ", nickname=", this.nickname, ", bank=");
        builder.append(this.bank);
        builder.append(", eligible=");
        builder.append(this.eligible);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", pending=");
        builder.append(this.pending);
        builder.append(")");
        return builder.toString();
    }
}
