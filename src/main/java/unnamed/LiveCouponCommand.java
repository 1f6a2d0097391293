/*
 * A parcelable command value that carries sender, recipient, collapse key, message type, raw
 * payload, a priority and an SDK version tag. writeToParcel writes these as numbered fields 1 to 7
 * between an opening and a closing object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiveCouponCommand extends AbstractParcelable {

    public static final Parcelable.Creator<LiveCouponCommand> CREATOR = new CommandCreator(21);

    public final String from;

    public final String to;

    public final String collapseKey;

    public final String messageType;

    public final String rawData;
    public final String sdkVersion;
    public int priority;

    /**
     * Leaves priority at 0 and sets sdkVersion to a fixed tag, unlike the seven-argument
     * constructor, which takes both.
     */
    public LiveCouponCommand(String from, String to, String collapseKey, String messageType, String rawData) {
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.rawData = rawData;
        this.sdkVersion = "fcm-25.1.2";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be kept and passed to finishObjectHeader once all
        // fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.from);
        ParcelWriter.writeString(parcel, 2, this.to);
        ParcelWriter.writeString(parcel, 3, this.collapseKey);
        ParcelWriter.writeString(parcel, 4, this.messageType);
        ParcelWriter.writeString(parcel, 5, this.rawData);
        int priority = this.priority;
        // The int field gets an explicit header of size 4 because it is written raw with
        // parcel.writeInt rather than through a helper.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeString(parcel, 7, this.sdkVersion);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public LiveCouponCommand(String from, String to, String collapseKey, String messageType, String rawData, int priority, String sdkVersion) {
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.rawData = rawData;
        this.priority = priority;
        this.sdkVersion = sdkVersion;
    }
}
