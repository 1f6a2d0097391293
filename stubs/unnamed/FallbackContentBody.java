// Stand-in for the content of Compose foundation's text context menu providers when both are
// provided at once: the content in a box; the menus themselves are never shown by the stand-in.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FallbackContentBody implements Function2 {
    public final ChainableStep modifier;
    public final MutableState state;
    public final ComposableLambdaImpl content;
    public final ContentHolder holder;
    public final Function0 reader;

    public FallbackContentBody(ChainableStep modifier, MutableState state, ComposableLambdaImpl content, ContentHolder holder, Function0 reader) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContextMenuBody.box(modifier, content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
