// Stand-in for androidx.activity.compose's BackHandler: while it is in the composition and enabled,
// the back press of the activity the content is shown in (a BaseActivity) runs the latest onBack.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private static final int BACK_HANDLER_KEY = -361453782;

    private BackHandlerKt() {
    }

    /** Bit 1 of defaults leaves enabled at true. */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(BACK_HANDLER_KEY);
        boolean active = (defaults & 1) != 0 || enabled;
        MutableState currentOnBack = SnapshotStateKt.rememberUpdatedState(onBack, composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        EffectsKt.DisposableEffect(activity, active, scope -> {
            if (activity == null || !active) {
                return (DisposableEffectResult) () -> {
                };
            }
            Function0 callback = () -> ((Function0) currentOnBack.getValue()).invoke();
            activity.backCallbacks.add(callback);
            return (DisposableEffectResult) () -> activity.backCallbacks.remove(callback);
        }, composer);
        composer.endReplaceGroup();
    }
}
