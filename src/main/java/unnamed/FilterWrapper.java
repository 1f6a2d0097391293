package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Rows over one state, by kind: 13 the esports discipline chips (a pick sets the discipline state),
 * 14 for a sport without a league filter the button that shows all sports (the sport state back to
 * All); the organizer's results dashboard (ReviewDashboardUpdater): 0 the comment field that its
 * actions send as their reason, 4 its header (the title, and the table's "Открыть таблицу" or
 * "Назад" over the celebration mode), 5 the automatic entry's switch between its pending checks and
 * all of them, 6 the switch of the future contests' settings (the edit mode).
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
        if (this.kind == 0) {
            TextFieldKt.TextField((String) this.state.getValue(), (Function1) value -> {
                this.state.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, new ActionDispatcher2(16), null, null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        } else if (this.kind == 4) {
            new ActionInvoker2(2).invoke(scope, composer, 0);
            boolean celebration = (Boolean) this.state.getValue();
            ButtonKt.TextButton(new StateToggle(this.state, 26), null, true, null, null, null,
                    new ComposableLambdaImpl(new ActionInvoker2(celebration ? 4 : 10), false, 1491806263), composer, 805306368, 510);
        } else if (this.kind == 5 || this.kind == 6) {
            // The label of kind 5 is written here: the code names none.
            ButtonKt.TextButton(new StateToggle(this.state, 26), null, true, null, null, null, this.kind == 6
                    ? new ComposableLambdaImpl((ThreeArgFunction) (row, c, f) -> new ActionDispatcher2(14).invoke(c, f), false, 1491806264)
                    : new ComposableLambdaImpl(new TextSlot(5, (Boolean) this.state.getValue() ? "Только ожидающие проверки" : "Все проверки"), false, 1491806265),
                    composer, 805306368, 510);
        } else if (this.kind == 13) {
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
