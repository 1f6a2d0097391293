package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two rows of the matches list, by kind: 13 the esports discipline chips (a pick sets the
 * discipline state), 14 for a sport without a league filter the button that shows all sports
 * (the sport state back to All).
 */
public final class FilterWrapper implements Function3 {
    public final MutableState state;
    public final int kind;

    public FilterWrapper(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 13) {
            List<String> labels = new ArrayList<>();
            for (Discipline each : Discipline.values()) {
                labels.add(each.label);
            }
            Function1<Object, Object> onPick = index -> {
                this.state.setValue(Discipline.values()[(Integer) index]);
                return Unit.INSTANCE;
            };
            FilterChipRow.show(labels, ((Discipline) this.state.getValue()).ordinal(), onPick, composer);
        } else {
            ButtonKt.Button((Function0) new ClearAction(this.state, 27), null, false, null, null, null,
                    new ComposableLambdaImpl(new ActionLambda(6), false, 1491806262), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
