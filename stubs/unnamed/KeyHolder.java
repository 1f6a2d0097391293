// Stand-in for Play services' ListenerHolder (outside code): the key its listener is registered under, null once
// it is removed.
package unnamed;

public final class KeyHolder {
    public Object key;
}
