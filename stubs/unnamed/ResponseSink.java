// Stand-in for OkHttp's HTTP/2 Settings as a connection's listener is told of them (the peer's
// settings); no file reads one.
package unnamed;

public final class ResponseSink {
}
