package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments so that invoke can forward them, with the composer, to LoggerNames.b.
 */
public final class VeilOverlayContent implements Function2 {
    public final VeilOverlayState veil;
    public final Function2 overlay;
    public final w10 enter;
    public final w10 exit;
    public final Function2 content;
    public final int zIndex;
    public final long duration;
    public final long delay;
    public final at3 easing;
    public final w10 transformState;

    public VeilOverlayContent(
        VeilOverlayState veil,
        Function2 overlay,
        w10 enter,
        w10 exit,
        Function2 content,
        int zIndex,
        long duration,
        long delay,
        at3 easing,
        w10 transformState,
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
        // Throws NullPointerException if $changed is null.
        $changed.getClass();
        LoggerNames.b(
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
        return Unit.INSTANCE;
    }
}
