package unnamed;

/**
 * Stand-in for Google Play services' Api.ApiOptions (outside code): the options an API client is made
 * with (NullableText is one kind); the app reads none of its members.
 */
public interface ClientOptions {
}
