/*
 * Turns a three-float callback into a coroutine launch. The constructor captures a scope, an
 * avatar cache, a URL, several mutable states, a temporary bitmap and a context. Each invoke call
 * unboxes its three arguments as floats and builds an AvatarRenderTask from them and the captured
 * values. It then launches that task in the captured scope. Each call creates and launches a new
 * task, and nothing in this class tracks or cancels earlier ones.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapLauncher implements ThreeArgFunction {
    public final AvatarCache $avatarCache;
    public final String $avatarUrl;
    public final MutableState $bmpFlow;
    public final MutableState $colorFlow;
    public final MutableState $rgbFlow;
    public final Bitmap $tempBmp;
    public final Context $context;
    public final MutableState $isDefaultFlow;
    public final CoroutineScope $scope;

    public BitmapLauncher(CoroutineScope coroutineScope, AvatarCache ribbonCache, String avatarUrl, MutableState rgbFlow, MutableState bmpFlow, Bitmap bitmap, MutableState colorFlow, Context context, MutableState isDefaultFlow) {
        this.$scope = coroutineScope;
        this.$avatarCache = ribbonCache;
        this.$avatarUrl = avatarUrl;
        this.$rgbFlow = rgbFlow;
        this.$bmpFlow = bmpFlow;
        this.$tempBmp = bitmap;
        this.$colorFlow = colorFlow;
        this.$context = context;
        this.$isDefaultFlow = isDefaultFlow;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object first, Object second, Object third) {
        // Each argument must be a boxed Float. Any other type fails the cast with
        // ClassCastException, and null fails unboxing with NullPointerException.
        float floatValue = (Float) first;
        float floatValue2 = (Float) second;
        float floatValue3 = (Float) third;
        CoroutineScope coroutineScope = this.$scope;
        AvatarCache ribbonCache = this.$avatarCache;
        String avatarUrl = this.$avatarUrl;
        MutableState rgbFlow = this.$rgbFlow;
        MutableState bmpFlow = this.$bmpFlow;
        Bitmap bitmap = this.$tempBmp;
        // The three floats go to the task in their argument order, between the bitmap and the
        // color state.
        AvatarRenderTask avatarUtils = new AvatarRenderTask(ribbonCache, avatarUrl, rgbFlow, bmpFlow, bitmap, floatValue, floatValue2, floatValue3, this.$colorFlow, this.$context, this.$isDefaultFlow, null);

        // The task is handed to CoroutineLauncher.launch with the captured scope, and invoke
        // returns Unit whatever the task later produces.
        CoroutineLauncher.launch(coroutineScope, null, avatarUtils, 3);
        return Unit.INSTANCE;
    }
}
