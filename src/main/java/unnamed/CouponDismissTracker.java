package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.Pair;

/**
 * Reports a coupon_dismiss telemetry event when the effect it belongs to is disposed: variant 0
 * sends mode live, and every other value of variant sends mode prematch. Both paths send the
 * String held by info as state, and flowId as the flow_id extra, through
 * TelemetryManager.recordEventWithDefaults.
 */
public final class CouponDismissTracker implements DisposableEffectResult {
    public final int variant;
    public final String flowId;
    public final MutableState info;

    /**
     * Arguments arrive as flow id, state, variant, which differs from the field order.
     */
    public CouponDismissTracker(String str, MutableState mutableStateFlow, int i) {
        this.variant = i;
        this.flowId = str;
        this.info = mutableStateFlow;
    }

    @Override
    public final void dispose() {
        int variant = this.variant;
        String flowId = this.flowId;
        MutableState booleanFlow = this.info;
        switch (variant) {
            case 0: {
                TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("mode", "live");
                // The state is read when dispose runs (the effect leaves), not when the tracker is built.
                // The cast assumes the state holds a String.
                String state = (String) booleanFlow.getValue();
                pairs[1] = new Pair("state", state);
                Map properties = MapFactory.mapOf(pairs);
                Map extras = Collections.singletonMap("flow_id", flowId);
                TelemetryManager.recordEventWithDefaults("coupon_dismiss", properties, extras, null, null);
                return;
            }
            // Covers every non-zero variant, for example 1 or -1; only the mode value differs from
            // case 0.
            default: {
                TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("mode", "prematch");
                String state = (String) booleanFlow.getValue();
                pairs[1] = new Pair("state", state);
                Map properties = MapFactory.mapOf(pairs);
                Map extras = Collections.singletonMap("flow_id", flowId);
                TelemetryManager.recordEventWithDefaults("coupon_dismiss", properties, extras, null, null);
                return;
            }
        }
    }
}
