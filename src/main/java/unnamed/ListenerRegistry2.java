/*
 * Holds listeners in insertion order, and adding one that is already present has no effect.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {
   public final LinkedHashSet listeners = new LinkedHashSet();
}
