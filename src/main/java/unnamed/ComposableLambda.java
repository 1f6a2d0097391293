/*
 * Three-argument composable content with two variants, picked by which constructor ran. Both
 * remember a CallbackProducer wrapping the callback and rebuild it when the callback changes or
 * nothing has been remembered yet. Variant 0 shows a full-width button that is enabled unless
 * state.disabled is set. Variant 1 passes the state's label, and whether details exist, to
 * CardButtons.show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda implements ThreeArgFunction {
    /**
     * Set to 0 by the (callback, state) constructor and to 1 by the (state, callback) one; 0
     * selects the button branch and anything else selects the default branch.
     */
    public final int caseIndex;
    public final PlayerCardState state;
    public final Function1 callback;

    public ComposableLambda(Function1 callback, PlayerCardState state) {
        this.caseIndex = 0;
        this.callback = callback;
        this.state = state;
    }

    public ComposableLambda(PlayerCardState state, Function1 callback) {
        this.caseIndex = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                scope.getClass();
                // For a mask of 16 this passes 0 and false to shouldExecute; a false result goes
                // to skipToGroupEnd.
                if (composer.shouldExecute(intValue & 0b1, (intValue & 0b10001) != 0b10000)) {
                    boolean changed = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // The producer is replaced when the callback changed or the slot is still
                    // EMPTY, so the click handler follows the latest callback across
                    // recompositions.
                    if (changed || rememberedValue == SlotTable.EMPTY) {
                        rememberedValue = new CallbackProducer(callback, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function0 onClick = (Function0) rememberedValue;
                    boolean disabled = state.disabled;
                    ButtonKt.Button(onClick, SizeKt.FILL_MAX_WIDTH, !disabled, null, null, null, null, FocusUtils.defaultFocus, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope2 = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.shouldExecute(intValue2 & 0b1, (intValue2 & 0b10001) != 0b10000)) {
                    Object rememberedValue2;
                    String label = state.label;
                    // True whenever details is non-null, whatever its contents.
                    boolean hasDetails = state.details != null;

                    boolean changed2 = composer2.changed(callback);
                    rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == SlotTable.EMPTY) {
                        rememberedValue2 = new CallbackProducer(callback, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }

                    CardButtons.show(0, (Function0) rememberedValue2, composer2, label, hasDetails);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
