package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api), which can't be
 * used here: the outcome of a Play services call, its status code (0 or below is success), message
 * and the intent that resolves a failure. Field names as the app reads them (n: code, p: resolution).
 */
public final class Status implements Parcelable {
    public final int n;
    public final String message;
    public final PendingIntent p;

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.n = statusCode;
        this.message = message;
        this.p = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.n);
        dest.writeString(this.message);
        PendingIntent.writePendingIntentOrNullToParcel(this.p, dest);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + this.n + ", resolution=" + this.p + ", message=" + this.message + "}";
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt(), source.readString(), PendingIntent.readPendingIntentOrNullFromParcel(source));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
