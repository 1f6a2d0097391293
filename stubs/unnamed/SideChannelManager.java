package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for androidx.core's notification side-channel manager (outside code): a handler on its
 * own thread that takes the tasks meant for side-channel listener services. No such service exists
 * here, so a task is dropped once taken.
 */
public final class SideChannelManager {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), message -> message.obj instanceof NotifyTask);
    }
}
