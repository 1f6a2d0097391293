/*
 * A two-argument suspend lambda that, once run, asks navigator to open route and completes with
 * Unit; variant is only carried along into each copy.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that opens route on navigator; variant 5 is the only form ApiTask starts.
 */
public final class NavigateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Navigator navigator;
    public final String route;

    public NavigateTask(Navigator navigator, String route, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value argument is ignored: a fresh copy bound to the given completion is made
        // through create and run at once.
        return ((NavigateTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets its own copy holding the same navigator, route and variant, so no
        // continuation state is shared between runs.
        return new NavigateTask(this.navigator, this.route, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before navigating; navigate is called with no
        // suspension point, so the lambda finishes in one step.
        ResultKt.throwOnFailure($result);
        this.navigator.navigate(this.route);
        return Unit.INSTANCE;
    }
}
