// Stand-in for datatransport's NetworkConnectionInfo (outside code), the abstract value that
// NetworkConnectionInfo (its AutoValue class) implements; no file reads it past its fields.
package unnamed;

public abstract class AbstractConnectionInfo {
}
