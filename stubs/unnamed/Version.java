// Stand-in for OkHttp's version constant: the user agent that names the HTTP client.
package unnamed;

public final class Version {
    public static final String userAgent = "okhttp/4.12.0";

    private Version() {
    }
}
