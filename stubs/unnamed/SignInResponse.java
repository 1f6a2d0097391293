// Stand-in for Play services' sign-in response (outside code), which sign-in callbacks hand to the coordinator; no file reads a field of it, so it carries none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse implements Parcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel source) {
            return new SignInResponse();
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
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
