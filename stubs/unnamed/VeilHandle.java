// Stand-in for Compose UI's OwnedLayer as its users call it (see VeilLifecycle): asked to draw again.
package unnamed;

public interface VeilHandle extends VeilLifecycle {
    void invalidate();
}
