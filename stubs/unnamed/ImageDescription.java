// Stand-in for the semantics block of Jetpack Compose's Image: the image's content description (its
// Image role has no counterpart on the plain view).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageDescription implements Function1 {
    final String contentDescription;

    /** kind is the lambda's case number at the call site. */
    public ImageDescription(int kind, String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, contentDescription);
        return Unit.INSTANCE;
    }
}
