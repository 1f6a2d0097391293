// Stand-in for the content of Compose foundation's text context menu dropdown provider: the content in
// a box; the menu itself is never shown by the stand-in.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedContentBody implements Function2 {
    public final ChainableStep modifier;
    public final MutableState state;
    public final ComposableLambdaImpl content;
    public final ContentHolder holder;

    public ProvidedContentBody(ChainableStep modifier, MutableState state, ComposableLambdaImpl content, ContentHolder holder) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContextMenuBody.box(modifier, content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
