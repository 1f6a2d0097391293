// Stand-in for Play services' sign-in coordinator (outside code) as its callbacks binder (an AuthCallbackStub of
// mode 0) reads it: the handler it takes sign-in responses on, and what it does with one.
package unnamed;

import android.os.Handler;

public abstract class SignInCallbacks extends AuthCallbackStub {
    public final Handler handler;

    public SignInCallbacks(Handler handler) {
        this.handler = handler;
    }

    public abstract void onSignInResponse(SignInResponse response);
}
