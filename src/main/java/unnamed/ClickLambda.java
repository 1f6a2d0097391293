package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the photo picker for any image: mode 0 is the pick button, mode 1 a tap on the avatar.
 */
public final class ClickLambda implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final int mode;

    public ClickLambda(ManagedActivityResultLauncher launcher, int mode) {
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(new String[]{"image/*"});
        return Unit.INSTANCE;
    }
}
