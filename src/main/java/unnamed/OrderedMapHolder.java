/*
 * A cache subclass holding a LinkedHashMap that keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends AbstractCache {
   public final LinkedHashMap map = new LinkedHashMap();
}
