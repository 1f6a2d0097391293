// Stand-in for Okio's BufferedSink as OkHttp's exchange hands it out: a writable body that can be closed.
package unnamed;

import java.io.Closeable;

public interface Closeable2 extends Closeable {
}
