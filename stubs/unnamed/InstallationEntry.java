package unnamed;

/**
 * Stand-in for Firebase Installations' PersistedInstallationEntry (com.google.firebase:
 * firebase-installations, not served here): one installation as its JSON file stores it. status
 * is the registration status, 1 to 5 (ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED,
 * REGISTER_ERROR).
 */
public final class InstallationEntry {
    /** The status a new entry starts with, ATTEMPT_MIGRATION. */
    public static final int DEFAULT_VALUE = 1;

    public final int status;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fid;
    public final String authToken;
    public final String refreshToken;
    public final String fisError;

    public InstallationEntry(int status, long expiresInSecs, long tokenCreationEpochInSecs, String fid, String authToken, String refreshToken, String fisError) {
        this.status = status;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fid = fid;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.fisError = fisError;
    }
}
