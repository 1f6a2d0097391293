package unnamed;

/** Stand-in for Google Play services' API client settings (outside code); the app reads none of its members. */
public final class ClientSettings {
}
