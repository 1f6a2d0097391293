package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A () -> Unit that hands on to a one-argument callback (MainScreenContent kind 2: the main screen's
 * onRefresh, run when the signed-in member changes, with true; guess: the callback's argument is the
 * force flag). kind is kept.
 */
public final class DelegateFunction implements Function0 {
    public final Function1 target;
    public final int kind;

    public DelegateFunction(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.target.invoke(Boolean.TRUE);
    }
}
