package unnamed;

/**
 * A participant card request: whose card (userId) and who looks at it (viewerId).
 */
public final class ProfileRequest {
    public final String userId;
    public final String viewerId;

    public ProfileRequest(String userId, String viewerId) {
        this.userId = userId;
        this.viewerId = viewerId;
    }
}
