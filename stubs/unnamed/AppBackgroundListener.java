// Stand-in for FirebaseApp's BackgroundStateChangeListener as the app keeps one: the app it belongs to.
package unnamed;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener {
    public final FirebaseApp app;

    public AppBackgroundListener(FirebaseApp app) {
        this.app = app;
    }
}
