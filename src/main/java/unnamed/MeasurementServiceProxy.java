/*
 * Client-side binder stub for the measurement service named by the descriptor passed to the base
 * class. Each method obtains a data parcel, writes its arguments in a fixed order and sends them
 * with a numeric transaction code. Calls without a result use transact; queries use
 * transactForReply, decode the typed reply and then recycle the reply parcel. The write order and
 * the code together form the contract with the remote side, so reordering writes or changing a
 * code breaks its decoding.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }
    @Override
    public final void sendEntry(EntryParcel entry, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, entry);
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 12);
    }
    @Override
    public final void requestWithBundle(AppParcel app, Bundle bundle, BundleCallback callback) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        ParcelCodec.writeParcelable(parcelC, bundle);
        ParcelCodec.writeBinder(parcelC, callback);
        transact(parcelC, 31);
    }
    @Override
    public final void notifyInit(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 18);
    }
    @Override
    public final void notifyStart(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 4);
    }
    @Override
    public final List queryPropertiesFor(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel parcelC = obtainData();
        parcelC.writeString(null);
        parcelC.writeString(str2);
        parcelC.writeString(str3);
        ClassLoader classLoader = ParcelCodec.CLASS_LOADER;
        parcelC.writeInt(z ? 1 : 0);
        // The list is built from the reply before the parcel is recycled. Reading after recycle
        // would not be valid.
        Parcel parcelB = transactForReply(parcelC, 15);
        ArrayList typedArrayListCreateTypedArrayList = parcelB.createTypedArrayList(PropertyParcel.CREATOR);
        parcelB.recycle();
        return typedArrayListCreateTypedArrayList;
    }
    @Override
    public final void notifyConsent(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 25);
    }
    @Override
    public final void sendOptions(AppParcel app, OptionsParcel options) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        ParcelCodec.writeParcelable(parcelC, options);
        transact(parcelC, 30);
    }
    @Override
    public final void sendEvent(EventParcel event, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, event);
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 1);
    }
    @Override
    public final List queryEntries(String str, String str2, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        parcelC.writeString(str);
        parcelC.writeString(str2);
        ParcelCodec.writeParcelable(parcelC, app);
        Parcel parcelB = transactForReply(parcelC, 16);
        ArrayList typedArrayListCreateTypedArrayList = parcelB.createTypedArrayList(EntryParcel.CREATOR);
        parcelB.recycle();
        return typedArrayListCreateTypedArrayList;
    }
    @Override
    public final byte[] encodeEvent(String str, EventParcel event) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, event);
        parcelC.writeString(str);
        Parcel parcelB = transactForReply(parcelC, 9);
        byte[] bArrCreateByteArray = parcelB.createByteArray();
        parcelB.recycle();
        return bArrCreateByteArray;
    }
    @Override
    public final void notifyFlush(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 27);
    }
    @Override
    public final void notifyUpdate(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 20);
    }
    @Override
    public final List queryProperties(String str, String str2, boolean z, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        parcelC.writeString(str);
        parcelC.writeString(str2);
        ClassLoader classLoader = ParcelCodec.CLASS_LOADER;
        parcelC.writeInt(z ? 1 : 0);
        ParcelCodec.writeParcelable(parcelC, app);
        Parcel parcelB = transactForReply(parcelC, 14);
        ArrayList typedArrayListCreateTypedArrayList = parcelB.createTypedArrayList(PropertyParcel.CREATOR);
        parcelB.recycle();
        return typedArrayListCreateTypedArrayList;
    }
    @Override
    public final void notifyReset(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 6);
    }
    @Override
    public final void sendRequest(AppParcel app, RequestParcel request, RequestCallback callback) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        ParcelCodec.writeParcelable(parcelC, request);
        ParcelCodec.writeBinder(parcelC, callback);
        transact(parcelC, 29);
    }
    @Override
    public final void notifySync(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 26);
    }
    @Override
    public final void sendProperty(PropertyParcel property, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, property);
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 2);
    }
    @Override
    public final void sendTimestamped(long j, String str, String str2, String str3) throws RemoteException {
        Parcel parcelC = obtainData();
        parcelC.writeLong(j);
        parcelC.writeString(str);
        parcelC.writeString(str2);
        parcelC.writeString(str3);
        transact(parcelC, 10);
    }
    @Override
    public final String queryId(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        Parcel parcelB = transactForReply(parcelC, 11);
        String string = parcelB.readString();
        parcelB.recycle();
        return string;
    }
    @Override
    public final List queryEntriesFor(String str, String str2, String str3) throws RemoteException {
        Parcel parcelC = obtainData();
        parcelC.writeString(null);
        parcelC.writeString(str2);
        parcelC.writeString(str3);
        Parcel parcelB = transactForReply(parcelC, 17);
        ArrayList typedArrayListCreateTypedArrayList = parcelB.createTypedArrayList(EntryParcel.CREATOR);
        parcelB.recycle();
        return typedArrayListCreateTypedArrayList;
    }
    @Override
    public final ResultParcel queryResult(AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, app);
        Parcel parcelB = transactForReply(parcelC, 21);
        ResultParcel result = (ResultParcel) ParcelCodec.readParcelable(parcelB, ResultParcel.CREATOR);
        parcelB.recycle();
        return result;
    }
    @Override
    public final void sendBundle(Bundle bundle, AppParcel app) throws RemoteException {
        Parcel parcelC = obtainData();
        ParcelCodec.writeParcelable(parcelC, bundle);
        ParcelCodec.writeParcelable(parcelC, app);
        transact(parcelC, 19);
    }
}
