/*
 * Marker modifier node whose only behavior is printing as <Head>.
 */
package unnamed;

public final class HeaderMarker extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
