package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The kotlinx.coroutines IO dispatcher, read through a singleton.
 */
public final class AppDispatchers {
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    public final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
