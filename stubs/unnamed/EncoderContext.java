// Stand-in for Firebase encoders' ProtobufDataEncoderContext: the stream a value is encoded to, with
// the object and value encoders by class.
package unnamed;

import java.io.OutputStream;
import java.util.Map;

public final class EncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public EncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
