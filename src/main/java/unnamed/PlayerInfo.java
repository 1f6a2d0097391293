package unnamed;

import java.util.List;

/**
 * One tennis player's picture in the bundled media catalogue: key is the asset path
 * (tennis-media/<24 hex>.img), focusPoint the crop centre x, y and the side as a fraction of the
 * shorter side, or null for the whole picture.
 */
public final class PlayerInfo {
    public final String key;
    public final List<Float> focusPoint;

    public PlayerInfo(String key, List<Float> focusPoint) {
        this.key = key;
        this.focusPoint = focusPoint;
    }
}
