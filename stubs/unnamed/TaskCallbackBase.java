// Stand-in for Play services' API call base (outside code): a call of a kind queued on a connected client's
// context, which tells its features and availability there, fails with a Status or an exception, is told when
// its result is in and runs; wrap gives the Status a remote failure fails it with (19, REMOTE_EXCEPTION).
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskCallbackBase {
    public final int kind;

    public TaskCallbackBase(int kind) {
        this.kind = kind;
    }

    public abstract Feature[] getFeatures(ServiceContext context);

    public abstract boolean hasFeature(ServiceContext context);

    public abstract int getAvailability(ServiceContext context);

    public abstract void setStatusFailure(Status status);

    public abstract void setExceptionFailure(Exception exception);

    public abstract void notifyCompleted(Rule rule, boolean flag);

    public abstract void execute(ServiceContext context) throws DeadObjectException;

    public static Status wrap(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }
}
