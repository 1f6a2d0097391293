package unnamed;

import android.os.Bundle;

/** Stand-in for Google Play services' connection callbacks (outside code). */
public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
