// Stand-in for Compose foundation's LocalIndication: the press indication a clickable draws; none is
// provided here (the stand-in draws no ripples), so it reads null.
package unnamed;

public final class IndicationKt {
    public static final CompositionLocal LocalIndication = new CompositionLocal(() -> null);

    private IndicationKt() {
    }
}
