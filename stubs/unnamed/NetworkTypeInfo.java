// Stand-in for datatransport's NetworkConnectionInfo.NetworkType (outside code), which
// NetworkConnectionInfo only holds, compares and prints; no file names a value.
package unnamed;

public enum NetworkTypeInfo {
}
