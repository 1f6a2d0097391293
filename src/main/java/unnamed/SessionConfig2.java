/*
 * Immutable holder for a key, a map of values, a SessionConfigSource and a SessionConfigCallback;
 * the map reference is stored as passed.
 */
package unnamed;

import java.util.Map;

public final class SessionConfig2 {
  public final String key;
  public final Map values;
  public final SessionConfigSource source;
  public final SessionConfigCallback callback;

  public SessionConfig2(String key, Map values, SessionConfigSource source, SessionConfigCallback callback) {
    this.key = key;
    this.values = values;
    this.source = source;
    this.callback = callback;
  }
}
