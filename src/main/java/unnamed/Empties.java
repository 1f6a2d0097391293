package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class Empties {

    public static final List LIST = CollectionsKt.emptyList();
}
