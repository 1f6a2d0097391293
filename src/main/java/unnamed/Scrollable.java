/*
 * Contract for a scrollable target: dispatchRawDelta applies a delta at once, while scroll runs a
 * suspending block under a MutatePriority. Both directions default to allowed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Scrollable {

    boolean isScrollable();

    default boolean getCanScrollForward() {
        return true;
    }

    default boolean getCanScrollBackward() {
        return true;
    }


    float dispatchRawDelta(float delta);

    Object scroll(MutatePriority inputSource, Function2 block, Continuation continuation);
}
