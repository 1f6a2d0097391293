package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The text of the rating rules dialog (RatingComposables, under "Как считается рейтинг"): the rules
 * of ActionDispatcher2 20, which cover the day, the month and all time alike. monthly is the tab the
 * dialog was opened on.
 */
public final class RatingContentLambda implements Function2 {
    public final boolean monthly;

    public RatingContentLambda(boolean monthly) {
        this.monthly = monthly;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return new ActionDispatcher2(20).invoke(composer, changed);
    }
}
