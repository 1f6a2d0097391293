// Stand-in for OkHttp's HTTP/2 ErrorCode: the codes a connection or a stream closes with (RFC 7540 7).
package unnamed;

public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    REFUSED_STREAM(7);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
