/*
 * Three telemetry bodies read one MutableState and share one class, and kind chooses which body
 * runs. invoke asks create for a fresh instance with the same kind and source, then calls its
 * invokeSuspend directly with Unit, so each call runs to the end before returning. Kind 0 logs a
 * rules view when the state holds "daily" or "monthly". Kind 1 logs a swipe promotion when a
 * Boolean state is true. Any other kind turns the connection ordinal of a ClientState into a
 * label, logs it, and may log a second cache event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Map;

public final class AnalyticsEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend and is copied unchanged by create. Every value other than
     * 0 and 1 takes the default branch.
     */
    public final int kind;
    /**
     * The value is cast differently by each kind: String for 0, Boolean for 1, and ClientState
     * otherwise. A state holding another type throws ClassCastException when the body runs.
     */
    public final MutableState source;

    public AnalyticsEventLambda(MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.source = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All three branches are identical. create ignores the scope it is given and keeps only
        // the continuation.
        switch (i) {
            case 0:
                ((AnalyticsEventLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AnalyticsEventLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((AnalyticsEventLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MutableState mutableState = this.source;
        switch (this.kind) {
            case 0:
                return new AnalyticsEventLambda(mutableState, continuation, 0);
            case 1:
                return new AnalyticsEventLambda(mutableState, continuation, 1);
            default:
                return new AnalyticsEventLambda(mutableState, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                if (CollectionUtils.contains(ListUtils.asList(new String[]{"daily", "monthly"}), (String) this.source.getValue())) {
                    TelemetryManager tracker = TelemetryManager.INSTANCE;
                    TelemetryManager.recordEventWithDefaults("rules_view", null, null, null, null);
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                // Unboxing the value means a null Boolean state throws NullPointerException here
                // instead of skipping the event.
                if ((Boolean) this.source.getValue()) {
                    TelemetryManager tracker = TelemetryManager.INSTANCE;
                    Map map = Collections.singletonMap("trigger", "swipe");
                    TelemetryManager.recordEventWithDefaults("promotion_swipe", map, null, null, null);
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                ConnectionState[] statusDefaults = ConnectionState.values();
                // Ordinal 0 maps to "loading", 1 to "online" and 2 to "cached"; any higher ordinal
                // maps to "unknown".
                int ordinal = ((ClientState) this.source.getValue()).connection.ordinal();
                // Used as the cache_state value when the connection label is "cached".
                String fallback = "cached";
                String state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            state = "unknown";
                        } else {
                            state = "cached";
                        }
                    } else {
                        state = "online";
                    }
                } else {
                    state = "loading";
                }
                TelemetryManager tracker = TelemetryManager.INSTANCE;
                Map map = Collections.singletonMap("state", state);
                TelemetryManager.recordEventWithDefaults("connection_state", map, null, null, null);
                // Only "cached" and "online" produce the second event. For example, ordinal 1 logs
                // connection_state with "online", then cache_state with "fresh"; ordinal 2 logs
                // "cached" for both events.
                if (ListUtils.asList(new String[]{"cached", "online"}).contains(state)) {
                    Map cacheMap = Collections.singletonMap("state", state.equals("online") ? "fresh" : fallback);
                    TelemetryManager.recordEventWithDefaults("cache_state", cacheMap, null, null, null);
                }
                return unit;
            }
        }
    }
}
