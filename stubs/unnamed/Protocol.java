// Stand-in for OkHttp's HttpUrl where the WebSocket names its thread: redact() keeps scheme, host and port.
package unnamed;

import java.net.URI;

public final class Protocol {
    public final URI uri;

    public Protocol(String url) {
        this.uri = URI.create(url);
    }

    public String redact() {
        String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
        return uri.getScheme() + "://" + uri.getHost() + port + "/...";
    }
}
