package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Google Play services' GmsClient (outside code): binds to the Play services service
 * that answers getStartServiceAction(), makes the service interface from its binder and tells the
 * connection callbacks, on the client's looper.
 */
public abstract class BaseServiceClient implements ServiceConnection {
    public final Context context;
    public final Handler handler;
    public final int serviceId;
    public final ScreenEventFilter settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    private volatile IInterface service;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ScreenEventFilter settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    /** Binds to the service; a refused bind is reported as failure 1 (service missing). */
    public final void connect() {
        // Binds straight to the service and builds the interface from its binder; GmsClient first
        // checks the installed Play services version against getMinApkVersion, which this stub
        // never reads.
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!this.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            this.handler.post(() -> this.connectionFailedListener.onConnectionFailed(1));
        }
    }

    /** The connected service interface. */
    public final IInterface getService() {
        IInterface current = this.service;
        if (current == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return current;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = createServiceInterface(binder);
        this.handler.post(() -> this.connectionCallbacks.onConnected(null));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
        this.handler.post(() -> this.connectionCallbacks.onConnectionSuspended(1));
    }
}
