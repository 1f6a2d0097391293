package unnamed;

/**
 * A league member on a participant card: the shown name and when the member joined the league.
 */
public final class MemberInfo {
    public final String displayName;
    public final String joinedAt;

    public MemberInfo(String displayName, String joinedAt) {
        this.displayName = displayName;
        this.joinedAt = joinedAt;
    }
}
