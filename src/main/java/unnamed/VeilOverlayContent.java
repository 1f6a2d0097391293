package unnamed;

/**
 * Stores the arguments so that g can forward them, with the composer, to LoggerNames.b.
 */
public final class VeilOverlayContent implements nz0 {
    public final VeilOverlayState veil;
    public final nz0 overlay;
    public final w10 enter;
    public final w10 exit;
    public final nz0 content;
    public final int zIndex;
    public final long duration;
    public final long delay;
    public final at3 easing;
    public final w10 transformState;

    public VeilOverlayContent(
        VeilOverlayState veil,
        nz0 overlay,
        w10 enter,
        w10 exit,
        nz0 content,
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
    public final Object g(Object $composer, Object $changed) {
        h01 $composer2 = (h01) $composer;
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
            xj2.l(805309825)
        );
        return go3.a;
    }
}
