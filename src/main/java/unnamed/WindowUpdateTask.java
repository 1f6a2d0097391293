package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;

/**
 * Producer that sends a WINDOW_UPDATE frame for one stream and returns {@code Unit}.
 * An I/O failure closes the whole connection with PROTOCOL_ERROR.
 */
public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public Object invoke() {
        // Unit is returned whether or not the write succeeded, so a caller cannot tell a failed
        // update from the result.
        try {
            this.connection.writer.windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            // The same code is passed for both error arguments.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
