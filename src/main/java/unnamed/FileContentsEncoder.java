/*
 * Encoder singleton that writes a FileData as two named fields, filename then contents, into an
 * EncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements Encoder {
  public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
  public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.ofName("filename");
  public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.ofName("contents");

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    FileData file = (FileData) obj;
    EncoderContext encoderContext = (EncoderContext) objectEncoderContext;
    // The value is read through FileDataValue, so any other FileData implementation fails with
    // ClassCastException here.
    encoderContext.add(FILENAME_KEY, ((FileDataValue) file).filename);
    encoderContext.add(CONTENTS_KEY, ((FileDataValue) file).contents);
  }
}
