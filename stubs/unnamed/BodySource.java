// Stand-in for Okio's BufferedSource as OkHttp's exchange hands it out: a readable body that can be closed.
package unnamed;

import java.io.Closeable;

public interface BodySource extends Closeable {
}
