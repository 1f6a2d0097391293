// Stand-in for OkHttp's Response: status code, headers and the exchange that carried it.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * close shuts the exchange's source and does nothing without an exchange, whereas OkHttp's
 * Response closes its body and throws when it has none.
 */
public final class HttpResponse implements Closeable {
    public final int code;
    public final HeaderMap headers;
    public final HttpExchange exchange;

    public HttpResponse(int code, HeaderMap headers, HttpExchange exchange) {
        this.code = code;
        this.headers = headers;
        this.exchange = exchange;
    }

    public String header(String name) {
        for (int i = headers.data.length - 2; i >= 0; i -= 2) {
            if (headers.data[i].equalsIgnoreCase(name)) {
                return headers.data[i + 1];
            }
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        if (exchange != null) {
            exchange.source.close();
        }
    }
}
