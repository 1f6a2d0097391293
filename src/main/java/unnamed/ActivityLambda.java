package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ViewModel producers of the main activity: kind 0 the update ViewModel's factory, 1 and 3 the
 * activity's ViewModel store, 2 and 4 the creation extras (none).
 */
public final class ActivityLambda implements Function0 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Function1) type -> new UpdateChecker(new KeyValueStore(this.activity.getApplicationContext()));
            case 1:
            case 3:
                return this.activity.getViewModelStore();
            case 2:
            case 4:
                return null;
            default:
                throw new IllegalArgumentException("ActivityLambda kind " + this.kind);
        }
    }
}
