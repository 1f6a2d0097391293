// Stand-in for Compose foundation's HandlePositionProvider: a selection handle's popup is placed at
// the offset that positionProvider gives, by the handle's reference point (handleReferencePoint).
// The stand-in's Popup (a Dialog) does not position by it.
package unnamed;

public final class HandlePositionProvider {
    public final Alignment handleReferencePoint;
    public final OffsetProvider positionProvider;

    public HandlePositionProvider(Alignment handleReferencePoint, OffsetProvider positionProvider) {
        this.handleReferencePoint = handleReferencePoint;
        this.positionProvider = positionProvider;
    }
}
