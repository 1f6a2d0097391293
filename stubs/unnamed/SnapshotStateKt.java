// Stand-in for Jetpack Compose's SnapshotStateKt helpers: rememberUpdatedState, collectAsState and
// derivedStateOf, built on SnapshotState and LaunchedEffect.
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private static final int UPDATED_STATE_KEY = -1058319986;
    private static final int COLLECT_AS_STATE_KEY = -1439883919;

    private SnapshotStateKt() {
    }

    /** A remembered state that holds the value of the latest pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        composer.startReplaceGroup(UPDATED_STATE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = new UpdatedState();
            composer.updateRememberedValue(remembered);
        }
        UpdatedState state = (UpdatedState) remembered;
        state.setValue(value);
        composer.endReplaceGroup();
        return state;
    }

    /**
     * The flow's value as a state: seeded with its current value, then set by a collector that runs
     * as a LaunchedEffect keyed on the flow, so each new value recomposes the readers.
     */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(COLLECT_AS_STATE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = SnapshotState.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        EffectsKt.LaunchedEffect(new CollectInto(flow, state), composer, flow);
        composer.endReplaceGroup();
        return state;
    }

    /** A state whose value is calculation's result; the states it reads decide the recomposition. */
    public static State derivedStateOf(Function0 calculation) {
        return () -> calculation.invoke();
    }

    /**
     * rememberUpdatedState's holder: the composition that sets it already reads the new value, so
     * only a write from outside a composition recomposes its readers.
     */
    static final class UpdatedState implements MutableState {
        private volatile Object value;
        private final MutableState version = SnapshotState.mutableStateOf(new Object());

        @Override
        public Object getValue() {
            version.getValue();
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            if (Composition.composing.get() == null) {
                version.setValue(new Object());
            }
        }
    }

    /** The suspend (CoroutineScope) -> Unit that collects flow into state. */
    static final class CollectInto implements Function2 {
        private final StateFlow flow;
        private final MutableState state;

        CollectInto(StateFlow flow, MutableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            FlowCollector collector = (value, completion) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            return flow.collect(collector, (Continuation) continuation);
        }
    }
}
