/*
 * Acts as a two-argument composable function. The constructor captures ten settings, and each
 * invoke casts its first argument to Composer and repeats the same Scaffold call with those
 * settings. The flags constructor argument plays no part in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments so that invoke can forward them, with the composer, to ScaffoldKt.Scaffold.
 */
public final class VeilOverlayContent implements Function2 {
    public final ChainableStep veil;
    public final Function2 overlay;
    public final ComposableLambdaImpl enter;
    public final ComposableLambdaImpl exit;
    public final Function2 content;
    public final int zIndex;
    public final long duration;
    public final long delay;
    public final Object easing;
    public final ComposableLambdaImpl transformState;

    public VeilOverlayContent(
        ChainableStep veil,
        Function2 overlay,
        ComposableLambdaImpl enter,
        ComposableLambdaImpl exit,
        Function2 content,
        int zIndex,
        long duration,
        long delay,
        Object easing,
        ComposableLambdaImpl transformState,
        int flags
    ) {
        this.veil = veil;
        this.overlay = overlay;
        this.enter = enter;
        this.exit = exit;
        this.content = content;
        this.zIndex = zIndex;
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
        this.transformState = transformState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // A null second argument throws NullPointerException; otherwise its value is ignored.
        $changed.getClass();
        // The changed mask passed here is a fixed constant run through updateChangedFlags, and it
        // does not come from $changed.
        ScaffoldKt.Scaffold(
            veil,
            overlay,
            enter,
            exit,
            content,
            zIndex,
            duration,
            delay,
            easing,
            transformState,
            $composer2,
            RecomposeScopeImplKt.updateChangedFlags(805309825)
        );
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
