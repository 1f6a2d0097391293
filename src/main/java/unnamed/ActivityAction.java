package unnamed;

import ru.renbemex.mobile.MainActivity;

/** An ActivityRequest bound to its activity, as the activity's action queue runs it. */
public final class ActivityAction implements Runnable {
    public final ActivityRequest request;
    public final MainActivity activity;

    public ActivityAction(ActivityRequest request, MainActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.request.perform(this.activity);
    }
}
