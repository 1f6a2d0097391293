/*
 * Rebuilds a LiveCouponCommand from a parcel of tagged fields. validateObjectHeader gives the
 * offset where the object ends, and the loop reads headers until the position reaches it. Each
 * header's field id picks a reader, and the object is built from the values read. The reading does
 * not branch on variant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelables; the variant names the type it reads back
 * (21: LiveCouponCommand, fields 1 to 7 as its writeToParcel writes them).
 */
public final class CommandCreator implements Parcelable.Creator {
    public final int variant;

    public CommandCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        String from = null;
        String to = null;
        String collapseKey = null;
        String messageType = null;
        String rawData = null;
        // A field that never appears keeps its start value: null for the strings, 0 for priority.
        int priority = 0;
        String sdkVersion = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id; a header whose low half is 6, for
            // example, reads priority as an int.
            switch (header & 0xffff) {
                case 1: from = ParcelWriter.readString(parcel, header); break;
                case 2: to = ParcelWriter.readString(parcel, header); break;
                case 3: collapseKey = ParcelWriter.readString(parcel, header); break;
                case 4: messageType = ParcelWriter.readString(parcel, header); break;
                case 5: rawData = ParcelWriter.readString(parcel, header); break;
                case 6: priority = ParcelWriter.readInt(parcel, header); break;
                case 7: sdkVersion = ParcelWriter.readString(parcel, header); break;
                // Ids not listed here are passed over by skipField, so extra fields do not stop
                // the read.
                default: ParcelWriter.skipField(parcel, header); break;
            }
        }
        // Jumping to end leaves the parcel right after this object, whatever position the last
        // read left it at.
        parcel.setDataPosition(end);
        return new LiveCouponCommand(from, to, collapseKey, messageType, rawData, priority, sdkVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LiveCouponCommand[size];
    }
}
