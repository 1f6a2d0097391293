/*
 * Binder stub that receives sign-in callback transactions and routes them according to a mode
 * fixed at construction. In mode 0, onTransact decodes each known code itself. Code 8 is the only
 * one that schedules work: it posts a task to the subclass's handler. In mode 1, onTransact checks
 * the interface token and passes the code to dispatchTransaction, which a subclass overrides. Both
 * paths let Binder handle codes above the user range first.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class AuthCallbackStub extends Binder implements IInterface {

    /**
     * Set to 0 by the no-argument constructor and to 1 by the descriptor constructor, and never
     * changed afterwards; any value other than 0 takes the dispatchTransaction path.
     */
    public final int mode;

    /**
     * attachInterface binds this object to the descriptor, so an in-process queryLocalInterface
     * with the same descriptor returns this instance.
     */
    public AuthCallbackStub(String descriptor) {
        super();
        mode = 1;
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (mode) {
            case 0: {
                // 16777215 is 0xFFFFFF, the last user transaction code; higher codes are system
                // ones that Binder answers itself. Any code not handled that way falls through to
                // the switch, while user codes must carry the interface token, or enforceInterface
                // throws SecurityException.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 0 requires the subclass to implement SignInCallbacks; otherwise this cast
                // throws ClassCastException for every user transaction.
                SignInCallbacks callbacks = (SignInCallbacks) this;
                switch (code) {
                    case 3: {
                        ConnectionInfo info = (ConnectionInfo) ParcelCodec.readParcelable(data, ConnectionInfo.CREATOR);
                        ResultData resultData = (ResultData) ParcelCodec.readParcelable(data, ResultData.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelCodec.readParcelable(data,
                                GoogleSignInAccount.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        break;
                    }
                    case 8: {
                        SignInResponse response = (SignInResponse) ParcelCodec.readParcelable(data, SignInResponse.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        // Posting moves the work from the binder thread to the thread of
                        // callbacks.handler, so the transaction returns before the task runs.
                        RunnableTask task = new RunnableTask(9, callbacks, response, false);
                        callbacks.handler.post(task);
                        break;
                    }
                    case 9: {
                        SignInStatus signInStatus = (SignInStatus) ParcelCodec.readParcelable(data, SignInStatus.CREATOR);
                        ParcelCodec.enforceNoDataAvail(data);
                        break;
                    }
                    default:
                        // Unknown codes return false and write nothing to reply.
                        return false;
                }
                // Every recognised code writes the success header, so the caller's readException
                // finds no error.
                reply.writeNoException();
                return true;
            }
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 1 leaves all decoding to the subclass.
                return dispatchTransaction(code, data, reply);
        }
    }

    /**
     * Returns false by default, which reports every code as unknown until a subclass overrides it.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        switch (mode) {
            default:
                return this;
        }
    }

    /**
     * Unlike the descriptor constructor, this one does not call attachInterface.
     */
    public AuthCallbackStub() {
        super();
        mode = 0;
    }
}
