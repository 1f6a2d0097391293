package unnamed;

import android.os.RemoteException;

/**
 * A call on a connected Play services client: it sends its request through the client's service and
 * completes the task with the answer.
 */
public interface ClientCall {
    void accept(Object client, Object completion) throws RemoteException;
}
