// Stand-in for the content block of Jetpack Compose's Popup (kind 4): composes the latest content the
// popup was given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda implements Function2 {
    public final int kind;
    public final State currentContent;

    public PopupContentLambda(int kind, State currentContent) {
        this.kind = kind;
        this.currentContent = currentContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) currentContent.getValue()).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
