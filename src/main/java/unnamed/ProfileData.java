package unnamed;

/**
 * A loaded participant card: the member it shows.
 */
public final class ProfileData {
    public final MemberInfo member;

    public ProfileData(MemberInfo member) {
        this.member = member;
    }
}
