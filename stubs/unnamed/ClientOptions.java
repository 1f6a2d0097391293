package unnamed;

/** Stand-in for Google Play services' API options (outside code); the app reads none of its members. */
public final class ClientOptions {
}
