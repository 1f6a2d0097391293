// Stand-in for androidx.activity.compose's BackHandler: while it is in the composition and enabled,
// BaseActivity's back press runs its onBack (the latest one added first) instead of finishing.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private static final ArrayList<Handler> HANDLERS = new ArrayList<>();

    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = new Handler();
            composer.updateRememberedValue(remembered);
        }
        Handler handler = (Handler) remembered;
        handler.enabled = enabled || (defaults & 1) != 0;
        handler.onBack = onBack;
        EffectsKt.DisposableEffect(handler, scope -> {
            HANDLERS.add(handler);
            return ((DisposableEffectScope) scope).onDispose(() -> {
                HANDLERS.remove(handler);
                return Unit.INSTANCE;
            });
        }, composer);
    }

    /** Runs the newest enabled handler; false when none is. */
    static boolean handleBack() {
        for (int i = HANDLERS.size() - 1; i >= 0; i--) {
            Handler handler = HANDLERS.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    static final class Handler {
        boolean enabled;
        Function0 onBack;
    }
}
