// Stand-in for Play services' sign-in record of granted scopes (outside code), as sign-in callbacks take it from a binder call; no file reads a field of it, so it carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInStatus implements Parcelable {
    public static final Parcelable.Creator<SignInStatus> CREATOR = new Parcelable.Creator<SignInStatus>() {
        @Override
        public SignInStatus createFromParcel(Parcel source) {
            return new SignInStatus();
        }

        @Override
        public SignInStatus[] newArray(int size) {
            return new SignInStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
