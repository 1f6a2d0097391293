package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The items an item builder adds (ComposeLambdaDispatcher kind 6): composable contents, composed in
 * the order they were added by render.
 */
public final class ItemCollector {
    public final List items = new ArrayList();

    /** Composes each collected item; params are the caller's and only handed along. */
    public final void render(RenderParams params, Composer composer, int changed) {
        for (Object item : this.items) {
            ((Function2) item).invoke(composer, 0);
        }
    }
}
