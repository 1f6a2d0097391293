package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Records a coupon_dismiss event. Variant 0 reports mode live, and every other variant reports
 * prematch.
 */
public final class CouponDismissTracker implements Task {
    public final int variant;
    public final String flowId;
    public final MutableStateFlow info;

    public CouponDismissTracker(String str, MutableStateFlow mutableStateFlow, int i) {
        this.variant = i;
        this.flowId = str;
        this.info = mutableStateFlow;
    }

    @Override
    public final void track() {
        int variant = this.variant;
        String flowId = this.flowId;
        BooleanFlow booleanFlow = this.info;
        switch (variant) {
            case 0: {
                TelemetryManager telemetryManager = TelemetryManager.Instance;
                KeyValue[] pairs = new KeyValue[2];
                pairs[0] = new KeyValue("mode", "live");
                // The state is read from the flow when track runs, not when the tracker is built.
                // The cast assumes the flow holds a String.
                String state = (String) booleanFlow.getValue();
                pairs[1] = new KeyValue("state", state);
                Map properties = MapFactory.mapOf(pairs);
                // The flow id goes in the extras map, separate from the mode and state properties.
                Map extras = Collections.singletonMap("flow_id", flowId);
                TelemetryManager.recordEvent("coupon_dismiss", properties, extras, null, null, 24);
                return;
            }
            default: {
                TelemetryManager telemetryManager = TelemetryManager.Instance;
                KeyValue[] pairs = new KeyValue[2];
                pairs[0] = new KeyValue("mode", "prematch");
                String state = (String) booleanFlow.getValue();
                pairs[1] = new KeyValue("state", state);
                Map properties = MapFactory.mapOf(pairs);
                Map extras = Collections.singletonMap("flow_id", flowId);
                TelemetryManager.recordEvent("coupon_dismiss", properties, extras, null, null, 24);
                return;
            }
        }
    }
}
