/*
 * Value holding a backend name, an optional payload and an event priority, with equality based on
 * the payload's contents. newBuilder starts a builder whose priority is DEFAULT. withPriority
 * copies the name and payload into a new context with the given priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
  public final String backendName;
  public final byte[] payload;
  public final EventPriority priority;

  public TransportContext(String backendName, byte[] payload, EventPriority priority) {
    this.backendName = backendName;
    this.payload = payload;
    this.priority = priority;
  }

  /** Creates a new {@link TransportContextBuilder} to construct a {@link TransportContext}. */
  public static TransportContextBuilder newBuilder() {
    TransportContextBuilder builder = new TransportContextBuilder();
    // Fills the priority slot (third) with DEFAULT, so a builder that never sets a priority still
    // holds one.
    builder.third = EventPriority.DEFAULT;
    return builder;
  }

  /**
   * Creates a new {@link TransportContext} with a modified priority based on this context.
   *
   * @param newPriority the priority to set
   */
  public final TransportContext withPriority(EventPriority newPriority) {
    TransportContextBuilder builder = newBuilder();
    builder.setBackendName(backendName);
    // A null priority goes to Errors.nullPointer with the message Null priority instead of
    // building. The payload array is shared with this context, not cloned.
    if (newPriority != null) {
      builder.third = newPriority;
      builder.second = payload;
      return builder.build();
    }
    Errors.nullPointer("Null priority");
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TransportContext) {
      TransportContext that = (TransportContext) obj;
      return this.backendName.equals(that.backendName)
          && Arrays.equals(this.payload, that.payload)
          && this.priority.equals(that.priority);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1000003;
    h$ ^= backendName.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(payload);
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Prints the payload as Base64 with flag 2 (NO_WRAP, so no line breaks); a null payload leaves
    // the last part empty.
    byte[] bytes = payload;
    return "TransportContext("
        + backendName
        + ", "
        + priority
        + ", "
        + (bytes == null ? "" : Base64.encodeToString(bytes, 2))
        + ")";
  }
}
