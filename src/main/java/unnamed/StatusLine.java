package unnamed;

/**
 * The first line of an HTTP response, as TextUtils2.parseStatusLine reads it: protocol, code and
 * reason phrase.
 */
public final class StatusLine {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public StatusLine(HttpProtocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
