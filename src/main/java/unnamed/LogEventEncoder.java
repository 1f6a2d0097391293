/*
 * Encoder singleton that writes LogSourceStats as two fields, logSource with proto tag 1 and
 * logEventDropped with proto tag 2.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements Encoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();

  /**
   * Each descriptor carries an unmodifiable map from ProtoNumber to its tag, so encoders reading
   * that property see numbers 1 and 2.
   */
  public static final FieldDescriptor LOG_SOURCE_KEY =
      new FieldDescriptor("logSource", JsonFields.unmodifiableCopy(JsonFields.mapOf(ProtoNumber.class, new ProtoTag(1))));
  public static final FieldDescriptor LOG_EVENT_DROPPED_KEY =
      new FieldDescriptor(
          "logEventDropped", JsonFields.unmodifiableCopy(JsonFields.mapOf(ProtoNumber.class, new ProtoTag(2))));

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    LogSourceStats logEventDropped = (LogSourceStats) obj;
    EncoderContext encoderContext = (EncoderContext) objectEncoderContext;

    encoderContext.add(LOG_SOURCE_KEY, logEventDropped.logSource);
    // droppedEvents is written under the logEventDropped name.
    encoderContext.add(LOG_EVENT_DROPPED_KEY, logEventDropped.droppedEvents);
  }
}
