/*
 * Runs one of two focus actions, picked by the mode each constructor sets: the constructor taking
 * the View first sets mode 0, and the one taking the AtomicReference first sets mode 1. Mode 0
 * receives a DisposableEffectScope, registers a window-focus listener on the view's tree observer,
 * calls FocusSupport.attach, and returns a FocusHandle built around that listener. Mode 1 receives
 * a FocusState, stores it in the shared reference and calls FocusSupport.attach again. Both modes
 * pass the same state reference, callback, suppressed flag and rootId.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FocusAttachAction implements Function1 {
    public final int mode;
    public final FocusCallback onChanged;
    public final String rootId;
    public final AtomicReference state;
    public final AtomicBoolean suppressed;
    public final View viewRef;

    public FocusAttachAction(View view, AtomicReference atomicReference, FocusCallback focusCallback, AtomicBoolean atomicBoolean, String str) {
        this.mode = 0;
        this.viewRef = view;
        this.state = atomicReference;
        this.onChanged = focusCallback;
        this.suppressed = atomicBoolean;
        this.rootId = str;
    }

    @Override
    public final Object invoke(final Object obj) {
        final View view;
        FocusListener focusListener;
        switch (this.mode) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                focusListener = new FocusListener(this.state, this.viewRef, this.onChanged, this.suppressed, this.rootId);
                view = this.viewRef;
                view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
                FocusSupport.attach(view, this.state, this.onChanged, this.suppressed, this.rootId);
                return new FocusHandle(view, focusListener, this.onChanged, this.rootId, 1);
            default:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // The new state is set before attach runs, so the reference handed to attach
                // already holds it.
                this.state.set(focusState);
                FocusSupport.attach(this.viewRef, this.state, this.onChanged, this.suppressed, this.rootId);
                return Unit.INSTANCE;
        }
    }

    public FocusAttachAction(AtomicReference atomicReference, View view, FocusCallback focusCallback, AtomicBoolean atomicBoolean, String str) {
        this.mode = 1;
        this.state = atomicReference;
        this.viewRef = view;
        this.onChanged = focusCallback;
        this.suppressed = atomicBoolean;
        this.rootId = str;
    }
}
