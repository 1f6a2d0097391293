/*
 * A Parcelable record of an id, a byte payload, a tag, an extras bundle, a code, a timestamp and a
 * label, written as numbered fields; CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelCreator(15);
    public final int code;
    /**
     * data and label are the only non-final fields, so they may change after construction and
     * before writing.
     */
    public byte[] data;
    public final Bundle extras;
    public final long id;
    public String label;
    public final String tag;
    public final long timestamp;

    public ParcelData(long id, byte[] data, String tag, Bundle extras, int code, long timestamp, String label) {
        this.id = id;
        this.data = data;
        this.tag = tag;
        this.extras = extras;
        this.code = code;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader at the end, so every field write
        // must sit between these two calls.
        int v = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fixed-size fields write an explicit header with their id and byte size (8 for the longs,
        // 4 for the int) before the raw value. The byte array, strings and bundle go through
        // helpers that take only the id.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.id);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.finishObjectHeader(parcel, v);
    }
}
