// Stand-in for Play services' ListenerHolder.ListenerKey (outside code): the key a listener registration is
// stored and removed by.
package unnamed;

public final class ClientKey {
}
