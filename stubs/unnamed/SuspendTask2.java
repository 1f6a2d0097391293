// Stand-in for the coroutine bodies that DeepLinkResolver (androidx.privacysandbox.ads's MeasurementManagerFutures)
// launches with three values: kind 27 is registerSourceAsync's, in which the backend registers the attribution
// source (second, a Uri) with its input event (third).
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;

    public SuspendTask2(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask2) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SuspendTask2(first, second, third, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only kind 27 has a body here; any other kind throws UnsupportedOperationException when
        // run.
        if (kind != 27) {
            throw new UnsupportedOperationException("SuspendTask2 kind " + kind);
        }
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            Object registered = ((DeepLinkResolver) first).store.registerSource((Uri) second, (InputEvent) third, this);
            if (registered == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return registered;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
