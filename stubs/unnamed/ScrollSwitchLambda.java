// Stand-in for the delta function of Compose foundation's textFieldScrollable: a delta moves the
// scroller's offset within 0..maximum and the part used is answered.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollSwitchLambda implements Function1 {
    public final int tag;
    public final ScrollHost host;

    public ScrollSwitchLambda(int tag, ScrollHost host) {
        this.tag = tag;
        this.host = host;
    }

    @Override
    public Object invoke(Object delta) {
        float d = (Float) delta;
        float next = host.offset + d;
        float consumed = next > host.maximum ? host.maximum - host.offset : next < 0.0f ? -host.offset : d;
        host.offset += consumed;
        return consumed;
    }
}
