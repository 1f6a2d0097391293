// Stand-in for protobuf's InvalidProtocolBufferException: input that is not a valid message, such
// as bytes that are not UTF-8 where a string is read.
package unnamed;

import java.io.IOException;

public class MalformedInputException extends IOException {
    public MalformedInputException(String message) {
        super(message);
    }

    public static MalformedInputException invalidUtf8() {
        return new MalformedInputException("Protocol message had invalid UTF-8.");
    }
}
