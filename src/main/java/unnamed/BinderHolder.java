package unnamed;

import android.os.IBinder;

public final class BinderHolder implements IInterfaceHolder {
    /**
     * Never set by this class; asBinder returns null until it is assigned.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
