// Stand-in for Play services measurement's IMeasurementService binder interface (outside code), with the calls that
// MeasurementServiceProxy implements, as it writes them.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Declares the binder calls the measurement client makes: notifications keyed by AppParcel, sends
 * of entries, events, properties and bundles, and queries returning lists, an id, a result or
 * encoded bytes, each able to throw RemoteException.
 */
public interface MeasurementServiceApi extends IInterface {
    void sendEntry(EntryParcel entry, AppParcel app) throws RemoteException;
    void requestWithBundle(AppParcel app, Bundle bundle, BundleCallback callback) throws RemoteException;
    void notifyInit(AppParcel app) throws RemoteException;
    void notifyStart(AppParcel app) throws RemoteException;
    List queryPropertiesFor(String str, String str2, String str3, boolean z) throws RemoteException;
    void notifyConsent(AppParcel app) throws RemoteException;
    void sendOptions(AppParcel app, OptionsParcel options) throws RemoteException;
    void sendEvent(EventParcel event, AppParcel app) throws RemoteException;
    List queryEntries(String str, String str2, AppParcel app) throws RemoteException;
    byte[] encodeEvent(String str, EventParcel event) throws RemoteException;
    void notifyFlush(AppParcel app) throws RemoteException;
    void notifyUpdate(AppParcel app) throws RemoteException;
    List queryProperties(String str, String str2, boolean z, AppParcel app) throws RemoteException;
    void notifyReset(AppParcel app) throws RemoteException;
    void sendRequest(AppParcel app, RequestParcel request, RequestCallback callback) throws RemoteException;
    void notifySync(AppParcel app) throws RemoteException;
    void sendProperty(PropertyParcel property, AppParcel app) throws RemoteException;
    void sendTimestamped(long j, String str, String str2, String str3) throws RemoteException;
    String queryId(AppParcel app) throws RemoteException;
    List queryEntriesFor(String str, String str2, String str3) throws RemoteException;
    ResultParcel queryResult(AppParcel app) throws RemoteException;
    void sendBundle(Bundle bundle, AppParcel app) throws RemoteException;
}
