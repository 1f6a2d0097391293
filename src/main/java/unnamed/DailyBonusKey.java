package unnamed;

import java.util.Objects;

/**
 * Which daily bonus a claim is for: the signed-in user and the tournament of the session's
 * contest. Equal keys name the same bonus, so a change of either part gives a new one.
 */
public final class DailyBonusKey {
    public final String ownerId;
    public final String tournamentId;

    public DailyBonusKey(String ownerId, String tournamentId) {
        this.ownerId = ownerId;
        this.tournamentId = tournamentId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DailyBonusKey)) {
            return false;
        }
        DailyBonusKey that = (DailyBonusKey) other;
        return ownerId.equals(that.ownerId) && tournamentId.equals(that.tournamentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ownerId, tournamentId);
    }

    @Override
    public String toString() {
        return "DailyBonusKey(ownerId=" + ownerId + ", tournamentId=" + tournamentId + ")";
    }
}
