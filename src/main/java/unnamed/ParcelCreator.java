/*
 * Rebuilds a ParcelData from a parcel. validateObjectHeader gives the position where the object
 * ends, and each field header before that end picks which of seven values its payload fills. The
 * object is built once that end is reached. Fields the parcel does not carry keep their defaults
 * of 0 or null, so a parcel with no fields yields a ParcelData of zeros and nulls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelables; the variant names the type it reads back
 * (15: ParcelData, fields 1 to 7 as its writeToParcel writes them).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        long id = 0L;
        byte[] data = null;
        String tag = null;
        Bundle extras = null;
        int code = 0;
        long timestamp = 0L;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field number. For example, a header whose low
            // bits are 5 fills code. Any other number goes to skipField instead of stopping the
            // loop.
            switch (header & 0xffff) {
                case 1: id = ParcelWriter.readLong(parcel, header); break;
                case 2: data = ParcelWriter.readByteArray(parcel, header); break;
                case 3: tag = ParcelWriter.readString(parcel, header); break;
                case 4: extras = ParcelWriter.readBundle(parcel, header); break;
                case 5: code = ParcelWriter.readInt(parcel, header); break;
                case 6: timestamp = ParcelWriter.readLong(parcel, header); break;
                case 7: label = ParcelWriter.readString(parcel, header); break;
                default: ParcelWriter.skipField(parcel, header); break;
            }
        }
        // Moves the position to the recorded end even if the last field read stopped short of it,
        // so whatever follows in the parcel is read from after this object.
        parcel.setDataPosition(end);
        return new ParcelData(id, data, tag, extras, code, timestamp, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
