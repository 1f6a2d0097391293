// Stand-in for Compose's MutableScatterMap as SaveableStateHolder keeps its registries by key.
package unnamed;

import java.util.HashMap;

public final class KeyedStore extends HashMap {
}
