// Stand-in for the Play services binder interface that RemoteFlagProxy implements (outside code): asks the
// remote service whether a flag is enabled.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteFlagService extends IInterface {
    boolean isEnabled() throws RemoteException;
}
