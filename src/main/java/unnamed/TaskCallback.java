package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The status callback a Play services call hands to the service: the service's answer (transaction
 * 1, onResult) completes the task.
 */
public final class TaskCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";
    public final TaskHandle completion;

    public TaskCallback(TaskHandle completion) {
        this.completion = completion;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        this.completion.complete(null);
        return true;
    }
}
