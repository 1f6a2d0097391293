package unnamed;

/**
 * Where a push registration failed, for TypefaceCompatBase.getErrorCode's fallback code: the
 * configuration (CONFIG_UNAVAILABLE), Google services (GOOGLE_UNAVAILABLE) or the server
 * (SERVER_UNAVAILABLE).
 */
public enum ErrorKind {
    CONFIG,
    GOOGLE,
    SERVER
}
