package unnamed

/**
 * Where the client state's data comes from. The order is read by ordinal (the connection_state
 * event): 0 is loading, 1 online, 2 cached; SignedOut follows when no session is stored, and
 * Unconfigured when the app has no API address.
 */
enum class ConnectionState { Loading, Online, Cached, SignedOut, Unconfigured }
