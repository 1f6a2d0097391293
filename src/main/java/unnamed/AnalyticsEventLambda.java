package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Map;

/**
 * One class holds three tracking bodies, and kind picks the body. Kind 0 is rules_view, kind 1 is
 * promotion_swipe, and any other value is connection_state.
 */
public final class AnalyticsEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableValueState source;

    public AnalyticsEventLambda(MutableValueState mutableValueState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.source = mutableValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches do the same thing. The body runs at once, and unit is returned whatever
        // invokeSuspend gives back.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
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
        // The new instance keeps this kind and source, so it runs the same branch.
        MutableValueState mutableValueState = this.source;
        switch (this.kind) {
            case 0:
                return new AnalyticsEventLambda(mutableValueState, continuation, 0);
            case 1:
                return new AnalyticsEventLambda(mutableValueState, continuation, 1);
            default:
                return new AnalyticsEventLambda(mutableValueState, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                // Only the values "daily" and "monthly" send an event. Any other value sends
                // nothing.
                if (CollectionUtils.contains(ListUtils.asList(new String[]{"daily", "monthly"}), (String) this.source.getValue())) {
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    AnalyticsTracker.track("rules_view", null, null, null, null, 30);
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                // The state must hold a Boolean. A null value throws on unboxing.
                if ((Boolean) this.source.getValue()) {
                    AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                    Map map = Collections.singletonMap("trigger", "swipe");
                    AnalyticsTracker.track("promotion_swipe", map, null, null, null, 28);
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                StatusDefaultsData statusDefaults = StatusDefaults.defaults;
                // This depends on the declaration order of the status enum. Ordinal 0 is loading,
                // 1 is online, 2 is cached, and anything else is unknown.
                int ordinal = ((ClientState) this.source.getValue()).connectionStatus.ordinal();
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
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                Map map = Collections.singletonMap("state", state);
                AnalyticsTracker.track("connection_state", map, null, null, null, 28);
                // Only cached and online states also send cache_state. Online is reported as
                // "fresh", and cached as "cached".
                if (ListUtils.asList(new String[]{"cached", "online"}).contains(state)) {
                    Map cacheMap = Collections.singletonMap("state", state.equals("online") ? "fresh" : fallback);
                    AnalyticsTracker.track("cache_state", cacheMap, null, null, null, 28);
                }
                return unit;
            }
        }
    }
}
