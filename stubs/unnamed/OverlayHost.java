// Stand-in for the holder a BackgroundTintView reports to: the container's last background colour and
// the listeners told of each change.
package unnamed;

import java.util.ArrayList;

public final class OverlayHost {
    public final ArrayList listeners = new ArrayList();
    public int backgroundColor;
}
