/*
 * Holds Kotlin's shared empty list in a static field for Java callers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyLists {

    public static final List EMPTY = CollectionsKt.emptyList();

}
