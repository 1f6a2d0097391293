// Stand-in for DataStore's write target: the stream a serializer writes its value to.
package unnamed;

import java.io.OutputStream;

public final class OutputSink {
    public final OutputStream stream;

    public OutputSink(OutputStream stream) {
        this.stream = stream;
    }
}
