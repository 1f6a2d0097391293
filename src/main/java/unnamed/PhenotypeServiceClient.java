/*
 * Provides the settings a binder-based service client needs to reach one remote service: its
 * interface descriptor, the intent action that starts it, a minimum version number and its API
 * feature list. It also turns the binder delivered on connection into a service interface, reusing
 * a matching local object when there is one and otherwise wrapping the binder in a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends BaseServiceClient {

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Without a binder there is no interface to build, so null is returned.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object here. It is reused only if it is
        // already a BinderServiceProxy; any other binder is wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (localInterface instanceof BinderServiceProxy) {
            return (BinderServiceProxy) localInterface;
        }
        return new BinderServiceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 2);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Hands back the shared feature array itself rather than a copy.
        return SharedUtils.allApis;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor used in createServiceInterface, or local lookups
        // and proxies would name a different interface.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    /**
     * Passes every argument unchanged to the base client, which owns the connection and its
     * callbacks.
     */
    public PhenotypeServiceClient(Context context, Looper looper, int i, ScreenEventFilter screenEventFilter, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, screenEventFilter, connectionCallbacks, connectionFailedListener);
    }
}
