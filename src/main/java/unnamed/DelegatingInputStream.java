package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream which forwards reads to the wrapped stream.
 */
public abstract class DelegatingInputStream extends FilterInputStream {
  public DelegatingInputStream(InputStream in) {
    super(in);
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Reads straight from the wrapped stream, bypassing any override of read(byte[], int, int) in
    // a subclass.
    return in.read(b);
  }
}
