// Stand-in for Compose's SaveableStateHolderImpl: the registries of the keys on screen, and the states
// saved for keys that left it.
package unnamed;

import java.util.HashMap;

public final class SaveableHolder {
    public final KeyedStore registries = new KeyedStore();
    public final HashMap savedStates = new HashMap();
}
