// Stand-in for Jetpack Compose's PointerInputEventHandler: the suspending block a pointerInput
// modifier runs in its PointerInputScope (part of the Compose stand-in in stubs/unnamed).
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
