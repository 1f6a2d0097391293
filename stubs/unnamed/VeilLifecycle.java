// Stand-in for Compose UI's OwnedLayer: a node's drawing layer (a view in BaseVeilView's copy); its
// users reach the members through VeilHandle.
package unnamed;

public interface VeilLifecycle {
}
