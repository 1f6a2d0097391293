/*
 * Client-side binder proxy that asks a remote service whether a flag is enabled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends BinderProxyBase implements RemoteFlagService {
    public RemoteFlagProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 7);
        int i = ParcelFlags.NONE;
        // Transaction code 7 replies with an int, and any nonzero value means enabled.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
